/*
 * Navigation view model for login that also keeps an onLoginSuccess callback of two arguments; the
 * controller and the callback must both be non-null.
 */
package app.screens2;

import app.auth2.NavControllerWithCloseAction;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import ui.pager.ViewModelBase;

public final class LoginSuccessNavigation extends ViewModelBase {
    public final Function2 onLoginSuccess;

    public LoginSuccessNavigation(@NotNull NavControllerWithCloseAction navControllerWithCloseAction, @NotNull Function2 callback) {
        super(navControllerWithCloseAction);
        Intrinsics.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
        Intrinsics.checkNotNullParameter(callback, "onLoginSuccess");
        this.onLoginSuccess = callback;
    }
}
