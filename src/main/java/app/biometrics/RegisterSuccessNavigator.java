package app.biometrics;

import app.auth2.NavControllerWithCloseAction;

import kotlin.jvm.internal.Intrinsics;

import ui.pager.ViewModelBase;

import kotlin.jvm.functions.Function2;

/**
 * Holds the navigation controller through the base class and keeps the success callback for later
 * use.
 */
public final class RegisterSuccessNavigator extends ViewModelBase {
    public final Function2 onRegisterSuccess;

    public RegisterSuccessNavigator(NavControllerWithCloseAction navControllerWithCloseAction, Function2 onRegisterSuccess) {
        // The base constructor gets the controller first (javac allows nothing before super); both
        // arguments are then null-checked.
        super(navControllerWithCloseAction);
        Intrinsics.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
        Intrinsics.checkNotNullParameter(onRegisterSuccess, "onRegisterSuccess");
        this.onRegisterSuccess = onRegisterSuccess;
    }
}
