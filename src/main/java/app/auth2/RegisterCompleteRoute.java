/*
 * Route for the registration-complete screen: the singleton named "register_complete", its pattern
 * with an "email" argument, and navigateWithEmail, which fills that argument. The pattern and the
 * concrete route both derive from eventName, so renaming the route keeps them in step.
 */
package app.auth2;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import app.analytics.event.NamedEvent;
import navoptions.NavigationOptions;
import routing.Components;

public final class RegisterCompleteRoute extends NamedEvent {

    public static final RegisterCompleteRoute registerComplete = new RegisterCompleteRoute("register_complete");
    public static final String routeWithEmail = Components.withArgumentNames(registerComplete.eventName, "email");

    public RegisterCompleteRoute(String path) {
        super(path);
    }

    public final void navigateWithEmail(androidx.navigation.NavController navController, String email) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(email, "email");
        // The concrete route from Components.withArguments goes to c_2.U0 with the default
        // navigation options; email must be non-null.
        com.bumptech.glide.c_2.U0(navController, Components.withArguments(eventName, new Pair[]{new Pair("email", email)}),
                NavigationOptions.defaultOptions);
    }
}
