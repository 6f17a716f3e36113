/*
 * Holds a navigation controller, which is passed to ViewModelBase, and a callback kept as
 * onBackWithSuccess. Both arguments are null-checked before the handler is stored.
 */
package feature.editpayform;

import app.auth2.NavControllerWithCloseAction;

import ui.pager.ViewModelBase;

import injection.KoinApplication;

import nu.AppContextProvider;

import injection.component.RouteProvider;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class BackWithSuccessDestination extends ViewModelBase implements RouteProvider {
    public final Function0 onBackWithSuccess;

    public BackWithSuccessDestination(NavControllerWithCloseAction navControllerWithCloseAction, Function0 handler) {
        super(navControllerWithCloseAction);
        Intrinsics.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
        Intrinsics.checkNotNullParameter(handler, "onBackWithSuccess");
        this.onBackWithSuccess = handler;
    }

    @Override // injection.component.RouteProvider
    public final KoinApplication getKoinApplication() {
        return AppContextProvider.getKoinApplication();
    }
}
