/*
 * Route for the email-verification screen, built like the registration-complete route:
 * "verify_email" as the name, a pattern with an "email" argument, and navigateWithEmail to fill it
 * in.
 */
package app.auth2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.event.NamedEvent;
import navoptions.NavigationOptions;
import routing.Components;

public final class VerifyEmailRoute extends NamedEvent {

    public static final VerifyEmailRoute verifyEmail = new VerifyEmailRoute("verify_email");
    public static final String routeWithEmail = Components.withArgumentNames(verifyEmail.eventName, "email");

    public VerifyEmailRoute(String path) {
        super(path);
    }

    public final void navigateWithEmail(androidx.navigation.NavController navController, String email) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(email, "email");
        // Controller and email are both checked as non-null before the concrete route is built and
        // handed to c_2.U0 with default options.
        com.bumptech.glide.c_2.U0(navController, Components.withArguments(eventName, new Pair[]{new Pair("email", email)}),
                NavigationOptions.defaultOptions);
    }
}
