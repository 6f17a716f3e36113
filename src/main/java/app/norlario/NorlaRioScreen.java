/*
 * ViewModelBase subclass that only forwards its navigation controller to the superclass.
 */
package app.norlario;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class NorlaRioScreen extends ViewModelBase {

    public NorlaRioScreen(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
