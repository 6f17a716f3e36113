/*
 * Defines this bank form route as one static instance, with ARG_KEYS built from its name and the
 * single key EXTRA_PAYMENT_CHANNEL. As a KoinComponent, getKoin returns the Koin application from
 * AppContextProvider.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import nu.AppContextProvider;
import routing.Components;

public final class SeamlessKudaBankFormRoute extends NamedEvent implements KoinComponent {
    public static final SeamlessKudaBankFormRoute SEAMLESS_KUDA_BANK_FORM;
    public static final String ARG_KEYS;

    @Override
    public final Koin getKoin() {
        return AppContextProvider.getKoinApplication();
    }

    static {
        SeamlessKudaBankFormRoute seamlessKudaBankFormRoute;
        seamlessKudaBankFormRoute = new SeamlessKudaBankFormRoute("seamless_kuda_bank_form");
        SEAMLESS_KUDA_BANK_FORM = seamlessKudaBankFormRoute;
        // ARG_KEYS reads eventName from the instance created just above, so the two assignments
        // keep this order.
        ARG_KEYS = Components.routePattern(seamlessKudaBankFormRoute.eventName, new String[]{"EXTRA_PAYMENT_CHANNEL"});
    }

    public SeamlessKudaBankFormRoute(String eventName) {
        super(eventName);
    }
}
