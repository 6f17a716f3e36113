/*
 * Carries the two callbacks run after a successful registration or login, with the navigation
 * controller handed to ViewModelBase. The constructor passes the controller to the base class
 * first, then rejects a null for any of the three arguments before storing the callbacks.
 */
package app.auth.biometrics;

import app.auth2.NavControllerWithCloseAction;

import kotlin.jvm.functions.Function2;

import tp.AbstractUntypedDecoder;

import ui.pager.ViewModelBase;

public final class AuthSuccessHandler extends ViewModelBase {
    public final Function2 onLoginSuccess;
    public final Function2 onRegisterSuccess;

    public AuthSuccessHandler(NavControllerWithCloseAction navControllerWithCloseAction, Function2 onRegisterSuccess, Function2 onLoginSuccess) {
        super(navControllerWithCloseAction);
        AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        AbstractUntypedDecoder.checkParameterNotNull(onRegisterSuccess, "onRegisterSuccess");
        AbstractUntypedDecoder.checkParameterNotNull(onLoginSuccess, "onLoginSuccess");
        this.onRegisterSuccess = onRegisterSuccess;
        this.onLoginSuccess = onLoginSuccess;
    }
}
