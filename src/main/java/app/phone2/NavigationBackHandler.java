/*
 * Back-navigation view model that wraps a navigation controller and keeps a callback for going
 * back with a success result. It gets its dependencies from the application-wide Koin instance.
 */
package app.phone2;

import app.auth2.NavControllerWithCloseAction;

import nu.AppContextProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import ui.pager.ViewModelBase;

/** Back-navigation handler that also carries a callback for a successful back result. */
public final class NavigationBackHandler extends ViewModelBase implements KoinComponent {
    public final Function0 onBackWithSuccess;

    public NavigationBackHandler(NavControllerWithCloseAction navControllerWithCloseAction, Function0 actionHandler) {
        // Java requires the super call first, so the controller reaches ViewModelBase before its
        // null check runs.
        super(navControllerWithCloseAction);
        Intrinsics.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
        Intrinsics.checkNotNullParameter(actionHandler, "onBackWithSuccess");
        this.onBackWithSuccess = actionHandler;
    }

    @Override
    public final Koin getKoin() {
        // Every lookup through this component uses the container that AppContextProvider returns.
        return AppContextProvider.getKoinApplication();
    }
}
