/*
 * Screen class for the user-info registration step; it only hands its NavControllerWithCloseAction
 * to the ViewModelBase constructor.
 */
package app.onboarding;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

public final class RegisterUserInfoScreen extends ViewModelBase {
    public RegisterUserInfoScreen(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }
}
