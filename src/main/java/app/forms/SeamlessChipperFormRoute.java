/*
 * Defines this form route as one static instance, with ARG_KEYS built from its name and the single
 * key EXTRA_PAYMENT_CHANNEL. As a KoinComponent, getKoin returns the Koin application from
 * AppContextProvider.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import nu.AppContextProvider;
import routing.Components;

public final class SeamlessChipperFormRoute extends NamedEvent implements KoinComponent {
    public static final SeamlessChipperFormRoute SEAMLESS_CHIPPER_FORM;
    public static final String ARG_KEYS;

    @Override
    public final Koin getKoin() {
        return AppContextProvider.getKoinApplication();
    }

    static {
        SeamlessChipperFormRoute seamlessChipperFormRoute;
        seamlessChipperFormRoute = new SeamlessChipperFormRoute("seamless_chipper_form");
        SEAMLESS_CHIPPER_FORM = seamlessChipperFormRoute;
        // ARG_KEYS reads eventName from the instance created just above, so the two assignments
        // keep this order.
        ARG_KEYS = Components.routePattern(seamlessChipperFormRoute.eventName, new String[]{"EXTRA_PAYMENT_CHANNEL"});
    }

    public SeamlessChipperFormRoute(String eventName) {
        super(eventName);
    }
}
