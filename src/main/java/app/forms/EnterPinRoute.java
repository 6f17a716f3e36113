/*
 * Defines the enter_pin route as one static instance and derives ARG_KEYS from its name with the
 * keys transactionReference, message and email, in that order.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class EnterPinRoute extends NamedEvent {
    public static final EnterPinRoute ENTER_PIN;
    public static final String ARG_KEYS;

    static {
        EnterPinRoute enterPinRoute;
        enterPinRoute = new EnterPinRoute("enter_pin");
        ENTER_PIN = enterPinRoute;
        ARG_KEYS = Components.routePattern(enterPinRoute.eventName, new String[]{"transactionReference", "message", "email"});
    }

    public EnterPinRoute(String eventName) {
        super(eventName);
    }
}
