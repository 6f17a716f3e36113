/*
 * Defines the voucher form route as one static instance, with ARG_KEYS built from its name and the
 * single key EXTRA_PAYMENT_CHANNEL, the same key the other seamless form routes here use. As a
 * KoinComponent, getKoin returns the Koin application from AppContextProvider.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import nu.AppContextProvider;
import routing.Components;

public final class SeamlessOneForYouVoucherFormRoute extends NamedEvent implements KoinComponent {
    public static final SeamlessOneForYouVoucherFormRoute SEAMLESS_ONE_FOR_YOU_VOUCHER_FORM;
    public static final String ARG_KEYS;

    @Override
    public final Koin getKoin() {
        return AppContextProvider.getKoinApplication();
    }

    static {
        SeamlessOneForYouVoucherFormRoute seamlessOneForYouVoucherFormRoute;
        seamlessOneForYouVoucherFormRoute = new SeamlessOneForYouVoucherFormRoute("seamless_one_for_you_voucher_form");
        SEAMLESS_ONE_FOR_YOU_VOUCHER_FORM = seamlessOneForYouVoucherFormRoute;
        // ARG_KEYS reads eventName from the instance created just above, so the two assignments
        // keep this order.
        ARG_KEYS = Components.routePattern(seamlessOneForYouVoucherFormRoute.eventName, new String[]{"EXTRA_PAYMENT_CHANNEL"});
    }

    public SeamlessOneForYouVoucherFormRoute(String eventName) {
        super(eventName);
    }
}
