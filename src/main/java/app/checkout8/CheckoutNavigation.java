/*
 * Navigation holder for the checkout flow: it gives the NavControllerWithCloseAction to
 * ViewModelBase and keeps the cart-updated notifier for callers. As a NavigationTargetSource it
 * returns whatever AppContextProvider.current() yields at the time of each call.
 */
package app.checkout8;

import app.auth2.NavControllerWithCloseAction;

import app.purchase.CommonScopeHolder;

import ui.pager.ViewModelBase;

import nu.AppContextProvider;

import injection.KoinApplication;

import tp.AbstractUntypedDecoder;

import navigation.NavigationTargetSource;

public final class CheckoutNavigation extends ViewModelBase implements NavigationTargetSource {
    public final CommonScopeHolder cartUpdatedNotifier;

    public CheckoutNavigation(NavControllerWithCloseAction navControllerWithCloseAction, CommonScopeHolder cartUpdatedDuringPaymentNotifier) {
        super(navControllerWithCloseAction);
        // The controller has already been passed to super before this check runs, so a null
        // controller reaches ViewModelBase first.
        AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        AbstractUntypedDecoder.checkParameterNotNull(cartUpdatedDuringPaymentNotifier, "cartUpdatedDuringPaymentNotifier");
        this.cartUpdatedNotifier = cartUpdatedDuringPaymentNotifier;
    }

    @Override
    public final KoinApplication getNavigationTarget() {
        return AppContextProvider.current();
    }
}
