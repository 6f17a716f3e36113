/*
 * Defines the success route and its ARG_KEYS pattern over transactionReference and email.
 * navigateToSuccess fills both values into a concrete route and navigates there with
 * PagerNavOptions.DEFAULT_OPTIONS.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import tp.AbstractUntypedDecoder;
import kotlin.Pair;
import androidx.navigation.NavController;
import routing.Components;
import ui.pager.PagerNavOptions;

public final class SuccessRoute extends NamedEvent {
    public static final SuccessRoute SUCCESS;
    public static final String ARG_KEYS;

    static {
        SuccessRoute successRoute;
        successRoute = new SuccessRoute("success");
        SUCCESS = successRoute;
        ARG_KEYS = Components.routePattern(successRoute.eventName, new String[]{"transactionReference", "email"});
    }

    public SuccessRoute(String eventName) {
        super(eventName);
    }

    public final void navigateToSuccess(NavController navController, String transactionReference, String email) {
        AbstractUntypedDecoder.checkParameterNotNull(navController, "navController");
        AbstractUntypedDecoder.checkParameterNotNull(transactionReference, "transactionReference");
        // All three arguments are checked with checkParameterNotNull before any route is built, so
        // a failed check means no navigation takes place.
        AbstractUntypedDecoder.checkParameterNotNull(email, "email");
        // The pairs are listed in the same order as the keys in ARG_KEYS, transactionReference
        // then email, and routeWithArguments combines them with this route's eventName.
        Pair[] arguments = new Pair[]{new Pair("transactionReference", transactionReference), new Pair("email", email)};
        com.bumptech.glide.c_2.U0(navController, Components.routeWithArguments(this.eventName, arguments), PagerNavOptions.DEFAULT_OPTIONS);
    }
}
