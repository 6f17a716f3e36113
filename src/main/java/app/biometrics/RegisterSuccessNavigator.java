package app.biometrics;

import app.auth2.NavControllerWithCloseAction;

import tp.Intrinsics;

import ui.pager.ViewModelBase;

import xs.n_2;

/**
 * Holds the navigation controller through the base class and keeps the success callback for later
 * use.
 */
public final class RegisterSuccessNavigator extends ViewModelBase {
    public final n_2 onRegisterSuccess;

    public RegisterSuccessNavigator(NavControllerWithCloseAction navControllerWithCloseAction, n_2 onRegisterSuccess) {
        Intrinsics.s0(navControllerWithCloseAction, "navControllerWithCloseAction");
        Intrinsics.s0(onRegisterSuccess, "onRegisterSuccess");
        // Both arguments are null-checked before the base constructor gets the controller.
        super(navControllerWithCloseAction);
        this.onRegisterSuccess = onRegisterSuccess;
    }
}
