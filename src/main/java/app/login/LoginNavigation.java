/*
 * Navigation holder for the login flow: it passes the NavControllerWithCloseAction to
 * ViewModelBase and keeps a two-argument onLoginSuccess callback. Both arguments are null-checked,
 * the controller only after super has received it.
 */
package app.login;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

import kotlin.jvm.functions.Function2;

import tp.AbstractUntypedDecoder;

public final class LoginNavigation extends ViewModelBase {
    public final Function2 onLoginSuccess;

    public LoginNavigation(NavControllerWithCloseAction navControllerWithCloseAction, Function2 onLoginSuccess) {
        super(navControllerWithCloseAction);
        AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        AbstractUntypedDecoder.checkParameterNotNull(onLoginSuccess, "onLoginSuccess");
        this.onLoginSuccess = onLoginSuccess;
    }
}
