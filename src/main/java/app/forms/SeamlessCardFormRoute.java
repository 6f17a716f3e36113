package app.forms;

import app.analytics.event.NamedEvent;
import app.cdp.wallet.RouteProvider;
import injection.KoinApplication;
import nu.AppContextProvider;
import routing.Components;

public final class SeamlessCardFormRoute extends NamedEvent implements RouteProvider {
    public static final SeamlessCardFormRoute SEAMLESS_CARD_FORM;
    public static final String ARG_KEYS;

    @Override
    public final KoinApplication getRouteOptions() {
        return AppContextProvider.getKoinApplication();
    }

    static {
        SeamlessCardFormRoute seamlessCardFormRoute;
        seamlessCardFormRoute = new SeamlessCardFormRoute("seamless_card_form");
        SEAMLESS_CARD_FORM = seamlessCardFormRoute;
        // Declares only EXTRA_PAYMENT_CHANNEL, the same single key as the other seamless form
        // routes.
        ARG_KEYS = Components.routePattern(seamlessCardFormRoute.eventName, new String[]{"EXTRA_PAYMENT_CHANNEL"});
    }

    public SeamlessCardFormRoute(String eventName) {
        super(eventName);
    }
}
