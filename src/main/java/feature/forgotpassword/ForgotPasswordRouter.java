/*
 * Adds nothing to ViewModelBase; it only passes the navigation controller to the base constructor
 * without a null check of its own.
 */
package feature.forgotpassword;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class ForgotPasswordRouter extends ViewModelBase {
    public ForgotPasswordRouter(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }
}
