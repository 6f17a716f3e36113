/*
 * Defines a web view route as one static instance. The static field's name and the route string
 * follow a different naming than the class name. ARG_KEYS is built from the route name with the
 * single key EXTRA_DATA, and getKoin returns the Koin application from AppContextProvider.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import nu.AppContextProvider;
import routing.Components;

public final class SeamlessCyvoZaWebViewRoute extends NamedEvent implements KoinComponent {
    public static final SeamlessCyvoZaWebViewRoute SEAMLESS_PAGA_WALLET_WEB_VIEW;
    public static final String ARG_KEYS;

    @Override
    public final Koin getKoin() {
        return AppContextProvider.getKoinApplication();
    }

    static {
        SeamlessCyvoZaWebViewRoute seamlessCyvoZaWebViewRoute;
        seamlessCyvoZaWebViewRoute = new SeamlessCyvoZaWebViewRoute("seamless_paga_wallet_web_view");
        SEAMLESS_PAGA_WALLET_WEB_VIEW = seamlessCyvoZaWebViewRoute;
        // ARG_KEYS reads eventName from the instance created just above, so the two assignments
        // keep this order.
        ARG_KEYS = Components.routePattern(seamlessCyvoZaWebViewRoute.eventName, new String[]{"EXTRA_DATA"});
    }

    public SeamlessCyvoZaWebViewRoute(String eventName) {
        super(eventName);
    }
}
