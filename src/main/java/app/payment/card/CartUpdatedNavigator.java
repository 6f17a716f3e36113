/*
 * A ViewModelBase wrapping a NavControllerWithCloseAction and keeping a CommonScopeHolder. As a
 * RouteProvider it answers getDestination with the container from AppContextProvider.getKoin.
 */
package app.payment.card;

import app.auth2.NavControllerWithCloseAction;

import app.purchase.CommonScopeHolder;

import injection.b_2;

import lx.RouteProvider;

import nu.AppContextProvider;

import tp.AbstractUntypedDecoder;

import ui.pager.ViewModelBase;

public final class CartUpdatedNavigator extends ViewModelBase implements RouteProvider {
    public final CommonScopeHolder cartUpdatedDuringPaymentNotifier;

    @Override
    public final b_2 getDestination() {
        return AppContextProvider.getKoin();
    }

    public CartUpdatedNavigator(NavControllerWithCloseAction navControllerWithCloseAction, CommonScopeHolder cartUpdatedDuringPaymentNotifier) {
        // Java requires the super call first, so the controller reaches ViewModelBase before its
        // null check runs.
        super(navControllerWithCloseAction);
        AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        AbstractUntypedDecoder.checkParameterNotNull(cartUpdatedDuringPaymentNotifier, "cartUpdatedDuringPaymentNotifier");
        this.cartUpdatedDuringPaymentNotifier = cartUpdatedDuringPaymentNotifier;
    }
}
