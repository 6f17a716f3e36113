/*
 * Passes the close-capable navigation controller to ViewModelBase and adds no behaviour of its
 * own.
 */
package app.screen;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class ProductBundleEntryPoint extends ViewModelBase {

    public ProductBundleEntryPoint(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
