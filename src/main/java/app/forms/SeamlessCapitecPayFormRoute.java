/*
 * Defines this form route as one static instance, with ARG_KEYS built from its name and the single
 * key EXTRA_PAYMENT_CHANNEL, the same key the other seamless form routes here use. getKoin returns
 * the Koin application from AppContextProvider.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import nu.AppContextProvider;
import routing.Components;

public final class SeamlessCapitecPayFormRoute extends NamedEvent implements KoinComponent {
    public static final SeamlessCapitecPayFormRoute SEAMLESS_CAPITEC_PAY_FORM;
    public static final String ARG_KEYS;

    @Override
    public final Koin getKoin() {
        return AppContextProvider.getKoinApplication();
    }

    static {
        SeamlessCapitecPayFormRoute seamlessCapitecPayFormRoute;
        seamlessCapitecPayFormRoute = new SeamlessCapitecPayFormRoute("seamless_capitec_pay_form");
        SEAMLESS_CAPITEC_PAY_FORM = seamlessCapitecPayFormRoute;
        // ARG_KEYS is computed from the instance's eventName, so it is assigned after the
        // instance, as this block does.
        ARG_KEYS = Components.routePattern(seamlessCapitecPayFormRoute.eventName, new String[]{"EXTRA_PAYMENT_CHANNEL"});
    }

    public SeamlessCapitecPayFormRoute(String eventName) {
        super(eventName);
    }
}
