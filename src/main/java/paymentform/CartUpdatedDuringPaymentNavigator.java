/*
 * A route provider built on ViewModelBase. It keeps a CommonScopeHolder and gets its Koin
 * application from AppContextProvider.
 */
package paymentform;

import app.auth2.NavControllerWithCloseAction;

import app.purchase.CommonScopeHolder;

import component.RouteProvider;

import context.AppContextProvider;

import injection.KoinApplication;

import tp.AbstractUntypedDecoder;

import ui.pager.ViewModelBase;

public final class CartUpdatedDuringPaymentNavigator extends ViewModelBase implements RouteProvider {
    public final CommonScopeHolder cartUpdatedDuringPaymentNotifier;

    public CartUpdatedDuringPaymentNavigator(NavControllerWithCloseAction navControllerWithCloseAction, CommonScopeHolder commonScopeHolder) {
        super(navControllerWithCloseAction);
        // Both arguments are null-checked once the superclass has the nav controller.
        AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        AbstractUntypedDecoder.checkParameterNotNull(commonScopeHolder, "cartUpdatedDuringPaymentNotifier");
        // Kept under the name used in the null-check message above, not under its parameter type.
        this.cartUpdatedDuringPaymentNotifier = commonScopeHolder;
    }

    @Override
    public final KoinApplication getKoinApplication() {
        // Gets the Koin application from AppContextProvider on every call; this object caches
        // nothing.
        return AppContextProvider.getKoin();
    }
}
