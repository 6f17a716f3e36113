/*
 * ViewModelBase subclass that only forwards the navigation controller to its superclass, adding no
 * behavior.
 */
package app.forgotpassword;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class ForgotPasswordViewModelFactory extends ViewModelBase {
    public ForgotPasswordViewModelFactory(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
