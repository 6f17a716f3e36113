/*
 * ViewModelBase subclass that adds no state and only passes its navigation controller to the base
 * constructor.
 */
package app.auth.otp;

import app.auth2.NavControllerWithCloseAction;
import ui.pager.ViewModelBase;

public final class BackNavigationRoute extends ViewModelBase {
    public BackNavigationRoute(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
