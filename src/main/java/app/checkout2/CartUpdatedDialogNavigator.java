/*
 * ViewModelBase that passes the navigation controller to its base and keeps the cart-updated
 * notifier it is given in a field. Both constructor arguments must be non-null. As a KoinComponent
 * it supplies its Koin container through getKoin.
 */
package app.checkout2;

import app.auth2.NavControllerWithCloseAction;
import app.purchase.CommonScopeHolder;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import nu.f0_2;
import tp.Intrinsics;
import ui.pager.ViewModelBase;

public final class CartUpdatedDialogNavigator extends ViewModelBase implements KoinComponent {
    public final CommonScopeHolder cartUpdatedNotifier;

    public CartUpdatedDialogNavigator(NavControllerWithCloseAction navControllerWithCloseAction, CommonScopeHolder cartUpdatedDuringPaymentNotifier) {
        super(navControllerWithCloseAction);
        Intrinsics.checkNotNullParameter(navControllerWithCloseAction, "navControllerWithCloseAction");
        Intrinsics.checkNotNullParameter(cartUpdatedDuringPaymentNotifier, "cartUpdatedDuringPaymentNotifier");
        this.cartUpdatedNotifier = cartUpdatedDuringPaymentNotifier;
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        // No container is kept in a field. Every call returns the result of f0_2.R().
        return f0_2.R();
    }
}
