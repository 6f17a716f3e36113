/*
 * Defines the confirm_3ds route as one static instance, with ARG_KEYS built from its name and the
 * keys data and email. As a KoinComponent, getKoin returns the Koin application from
 * AppContextProvider.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import nu.AppContextProvider;
import routing.Components;

public final class Confirm3dsRoute extends NamedEvent implements KoinComponent {
    public static final Confirm3dsRoute CONFIRM_3DS;
    public static final String ARG_KEYS;

    @Override
    public final Koin getKoin() {
        return AppContextProvider.getKoinApplication();
    }

    static {
        Confirm3dsRoute confirm3DsRoute;
        confirm3DsRoute = new Confirm3dsRoute("confirm_3ds");
        CONFIRM_3DS = confirm3DsRoute;
        // ARG_KEYS reads eventName from the new instance, so it is assigned only after that
        // instance exists.
        ARG_KEYS = Components.routePattern(confirm3DsRoute.eventName, new String[]{"data", "email"});
    }

    public Confirm3dsRoute(String eventName) {
        super(eventName);
    }
}
