package app.auth2;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class BiometricLoginSuggestionRoute extends NamedEvent implements lx.a_2 {

    public static final BiometricLoginSuggestionRoute route = new BiometricLoginSuggestionRoute("biometric_login_suggestion");
    /**
     * Route pattern with a single "data" argument on the biometric_login_suggestion path.
     */
    public static final String routeWithData = Components.withArgumentNames(route.path, "data");

    public BiometricLoginSuggestionRoute(String path) {
        super(path);
    }

    @Override
    public final kx.b_2 a() {
        return nu.f0_2.R();
    }
}
