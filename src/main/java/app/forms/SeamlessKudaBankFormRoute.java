package app.forms;

import app.analytics.event.NamedEvent;
import app.cdp.wallet.RouteProvider;
import injection.KoinApplication;
import nu.AppContextProvider;
import routing.Components;

public final class SeamlessKudaBankFormRoute extends NamedEvent implements RouteProvider {
    public static final SeamlessKudaBankFormRoute SEAMLESS_KUDA_BANK_FORM;
    public static final String ARG_KEYS;

    @Override
    public final KoinApplication getRouteOptions() {
        return AppContextProvider.getKoinApplication();
    }

    static {
        SeamlessKudaBankFormRoute seamlessKudaBankFormRoute;
        seamlessKudaBankFormRoute = new SeamlessKudaBankFormRoute("seamless_kuda_bank_form");
        SEAMLESS_KUDA_BANK_FORM = seamlessKudaBankFormRoute;
        // Declares only EXTRA_PAYMENT_CHANNEL, the one key all seamless form routes share.
        ARG_KEYS = Components.routePattern(seamlessKudaBankFormRoute.eventName, new String[]{"EXTRA_PAYMENT_CHANNEL"});
    }

    public SeamlessKudaBankFormRoute(String eventName) {
        super(eventName);
    }
}
