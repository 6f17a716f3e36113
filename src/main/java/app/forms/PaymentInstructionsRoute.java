/*
 * Defines the payment_instructions route as one static instance and derives ARG_KEYS from its name
 * with the keys EXTRA_DATA and email, in that order.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class PaymentInstructionsRoute extends NamedEvent {
    public static final PaymentInstructionsRoute PAYMENT_INSTRUCTIONS;
    public static final String ARG_KEYS;

    static {
        PaymentInstructionsRoute paymentInstructionsRoute;
        paymentInstructionsRoute = new PaymentInstructionsRoute("payment_instructions");
        PAYMENT_INSTRUCTIONS = paymentInstructionsRoute;
        ARG_KEYS = Components.routePattern(paymentInstructionsRoute.eventName, new String[]{"EXTRA_DATA", "email"});
    }

    public PaymentInstructionsRoute(String eventName) {
        super(eventName);
    }
}
