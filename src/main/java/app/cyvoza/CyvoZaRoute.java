/*
 * Route object bound to a navigation controller. Implementing KoinComponent lets Koin's get and
 * inject helpers on it resolve dependencies through the container that getKoin returns.
 */
package app.cyvoza;

import app.auth2.NavControllerWithCloseAction;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import ui.pager.ViewModelBase;

public final class CyvoZaRoute extends ViewModelBase implements KoinComponent {

    public CyvoZaRoute(NavControllerWithCloseAction navControllerWithCloseAction) {
        super(navControllerWithCloseAction);
    }

    @Override
    public final Koin getKoin() {
        return nu.f0_2.R();
    }
}
