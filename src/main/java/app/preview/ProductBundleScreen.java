/*
 * ViewModelBase subclass whose constructor only hands the navigation controller to the superclass.
 */
package app.preview;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class ProductBundleScreen extends ViewModelBase {

    public ProductBundleScreen(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
