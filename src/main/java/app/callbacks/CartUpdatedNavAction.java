/*
 * View model that passes a close-capable nav controller to ViewModelBase and keeps the
 * CommonScopeHolder it is given. Each getKoin call resolves its Koin container from
 * AppContextProvider.current().
 */
package app.callbacks;

import app.auth2.NavControllerWithCloseAction;

import app.purchase.CommonScopeHolder;

import injection.KoinApplication;

import component.RouteProvider;

import nu.AppContextProvider;

import tp.AbstractUntypedDecoder;

import ui.pager.ViewModelBase;

public final class CartUpdatedNavAction extends ViewModelBase implements RouteProvider {

    public final CommonScopeHolder cartUpdatedNotifier;

    @Override
    public final KoinApplication getKoin() {
        return AppContextProvider.current();
    }

    public CartUpdatedNavAction(NavControllerWithCloseAction navControllerWithCloseAction, CommonScopeHolder cartUpdatedDuringPaymentNotifier) {
        // Java requires the super call to come first, so ViewModelBase receives
        // navControllerWithCloseAction before the null check below runs.
        super(navControllerWithCloseAction);
        AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        AbstractUntypedDecoder.checkParameterNotNull(cartUpdatedDuringPaymentNotifier, "cartUpdatedDuringPaymentNotifier");
        this.cartUpdatedNotifier = cartUpdatedDuringPaymentNotifier;
    }
}
