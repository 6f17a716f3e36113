/*
 * Route model for the enable-biometric-login screen. It passes the navigation controller with
 * close action to ViewModelBase and stores a two-argument success callback, and it rejects null
 * for either one.
 */
package auth.biometric;

import app.auth2.NavControllerWithCloseAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ui.pager.ViewModelBase;

public final class EnableBiometricLoginRoute extends ViewModelBase {
    public final Function2 onLoginSuccess;

    public EnableBiometricLoginRoute(NavControllerWithCloseAction navControllerWithCloseAction, Function2 onLoginSuccess) {
        super(navControllerWithCloseAction);
        Intrinsics.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
        Intrinsics.checkNotNullParameter(onLoginSuccess, "onLoginSuccess");
        this.onLoginSuccess = onLoginSuccess;
    }
}
