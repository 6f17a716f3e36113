/*
 * Defines the seamless_billing_info route as one static instance, with ARG_KEYS built from its
 * name and the single key extra_billing_info. As a KoinComponent, getKoin returns the Koin
 * application from AppContextProvider, which serves any Koin lookup made through this object.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import nu.AppContextProvider;
import routing.Components;

public final class SeamlessBillingInfoRoute extends NamedEvent implements KoinComponent {
    public static final SeamlessBillingInfoRoute SEAMLESS_BILLING_INFO;
    public static final String ARG_KEYS;

    @Override
    public final Koin getKoin() {
        return AppContextProvider.getKoinApplication();
    }

    static {
        SeamlessBillingInfoRoute seamlessBillingInfoRoute;
        seamlessBillingInfoRoute = new SeamlessBillingInfoRoute("seamless_billing_info");
        SEAMLESS_BILLING_INFO = seamlessBillingInfoRoute;
        ARG_KEYS = Components.routePattern(seamlessBillingInfoRoute.eventName, new String[]{"extra_billing_info"});
    }

    public SeamlessBillingInfoRoute(String eventName) {
        super(eventName);
    }
}
