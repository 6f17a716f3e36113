/*
 * Navigation-bound view model that also provides a Koin application and keeps a notifier for cart
 * changes made during payment. Both constructor arguments are null-checked before the superclass
 * constructor runs.
 */
package checkout2;

import app.auth2.NavControllerWithCloseAction;
import app.purchase.CommonScopeHolder;
import ui.pager.ViewModelBase;
import nu.AppContextProvider;
import component.RouteProvider;
import injection.KoinApplication;
import runtime.Checks;

public final class CartUpdatedDuringPaymentDestination extends ViewModelBase implements RouteProvider {

    public final CommonScopeHolder cartUpdatedNotifier;

    @Override
    public final KoinApplication getKoinApplication() {
        // Returns the Koin instance held by AppContextProvider rather than one owned by this
        // object.
        return AppContextProvider.getKoin();
    }

    public CartUpdatedDuringPaymentDestination(NavControllerWithCloseAction navControllerWithCloseAction, CommonScopeHolder cartUpdatedDuringPaymentNotifier) {
        // Routing the controller through checkedArguments lets both checks run before super, which
        // Java requires to be the constructor's first statement.
        super(checkedArguments(navControllerWithCloseAction, cartUpdatedDuringPaymentNotifier));
        this.cartUpdatedNotifier = cartUpdatedDuringPaymentNotifier;
    }

    private static NavControllerWithCloseAction checkedArguments(NavControllerWithCloseAction navControllerWithCloseAction, CommonScopeHolder cartUpdatedDuringPaymentNotifier) {
        Checks.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        Checks.checkParameterNotNull(cartUpdatedDuringPaymentNotifier, "cartUpdatedDuringPaymentNotifier");
        return navControllerWithCloseAction;
    }
}
