/*
 * Defines the error route and its ARG_KEYS pattern over message and transactionReference.
 * navigateToError fills those two values into a concrete route and navigates there with
 * PagerNavOptions.DEFAULT_OPTIONS.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import tp.AbstractUntypedDecoder;
import kotlin.Pair;
import androidx.navigation.NavController;
import routing.Components;
import ui.pager.PagerNavOptions;

public final class ErrorRoute extends NamedEvent {
    public static final ErrorRoute ERROR;
    public static final String ARG_KEYS;

    static {
        ErrorRoute errorRoute;
        errorRoute = new ErrorRoute("error");
        ERROR = errorRoute;
        ARG_KEYS = Components.routePattern(errorRoute.eventName, new String[]{"message", "transactionReference"});
    }

    public ErrorRoute(String eventName) {
        super(eventName);
    }

    public final void navigateToError(NavController navController, String message, String transactionReference) {
        AbstractUntypedDecoder.checkParameterNotNull(navController, "navController");
        // Only navController and transactionReference go through checkParameterNotNull. message is
        // passed on as given.
        AbstractUntypedDecoder.checkParameterNotNull(transactionReference, "transactionReference");
        // The pairs are listed in the same order as the keys in ARG_KEYS: message first, then
        // transactionReference.
        Pair[] arguments = new Pair[]{new Pair("message", message), new Pair("transactionReference", transactionReference)};
        com.bumptech.glide.c_2.U0(navController, Components.routeWithArguments(this.eventName, arguments), PagerNavOptions.DEFAULT_OPTIONS);
    }
}
