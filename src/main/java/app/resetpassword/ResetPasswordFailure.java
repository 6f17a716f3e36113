/*
 * A ViewModelBase subclass that adds nothing beyond passing its navigation controller upward.
 */
package app.resetpassword;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class ResetPasswordFailure extends ViewModelBase {

    public ResetPasswordFailure(NavControllerWithCloseAction navController) {
        super(navController);
    }
}
