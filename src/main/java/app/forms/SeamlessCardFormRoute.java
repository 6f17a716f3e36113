/*
 * Defines the seamless_card_form route as one static instance, with ARG_KEYS built from its name
 * and the single key EXTRA_PAYMENT_CHANNEL. As a KoinComponent, getKoin returns the Koin
 * application from AppContextProvider.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import nu.AppContextProvider;
import routing.Components;

public final class SeamlessCardFormRoute extends NamedEvent implements KoinComponent {
    public static final SeamlessCardFormRoute SEAMLESS_CARD_FORM;
    public static final String ARG_KEYS;

    @Override
    public final Koin getKoin() {
        return AppContextProvider.getKoinApplication();
    }

    static {
        SeamlessCardFormRoute seamlessCardFormRoute;
        seamlessCardFormRoute = new SeamlessCardFormRoute("seamless_card_form");
        SEAMLESS_CARD_FORM = seamlessCardFormRoute;
        // ARG_KEYS reads eventName from the instance created just above, so the two assignments
        // keep this order.
        ARG_KEYS = Components.routePattern(seamlessCardFormRoute.eventName, new String[]{"EXTRA_PAYMENT_CHANNEL"});
    }

    public SeamlessCardFormRoute(String eventName) {
        super(eventName);
    }
}
