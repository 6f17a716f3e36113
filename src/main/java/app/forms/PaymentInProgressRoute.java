/*
 * Defines the payment_in_progress route as one static instance and derives ARG_KEYS from its name
 * with the keys transactionReference and email, in that order.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class PaymentInProgressRoute extends NamedEvent {
    public static final PaymentInProgressRoute PAYMENT_IN_PROGRESS;
    public static final String ARG_KEYS;

    static {
        PaymentInProgressRoute paymentInProgressRoute;
        paymentInProgressRoute = new PaymentInProgressRoute("payment_in_progress");
        PAYMENT_IN_PROGRESS = paymentInProgressRoute;
        ARG_KEYS = Components.routePattern(paymentInProgressRoute.eventName, new String[]{"transactionReference", "email"});
    }

    public PaymentInProgressRoute(String eventName) {
        super(eventName);
    }
}
