/*
 * Route for the biometric login suggestion screen: the singleton named
 * "biometric_login_suggestion" and a pattern with a "data" argument, built from the same name. As
 * a Koin component it takes its container from nu.f0_2.R.
 */
package app.auth2;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class BiometricLoginSuggestionRoute extends NamedEvent implements org.koin.core.component.KoinComponent {

    public static final BiometricLoginSuggestionRoute route = new BiometricLoginSuggestionRoute("biometric_login_suggestion");
    public static final String routeWithData = Components.withArgumentNames(route.eventName, "data");

    public BiometricLoginSuggestionRoute(String path) {
        super(path);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return nu.f0_2.R();
    }
}
