/*
 * Defines the enter_otp route as one static instance and derives ARG_KEYS from its name with the
 * keys transactionReference, message and email, in that order.
 */
package app.forms;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class EnterOtpRoute extends NamedEvent {
    public static final EnterOtpRoute ENTER_OTP;
    public static final String ARG_KEYS;

    static {
        EnterOtpRoute enterOtpRoute;
        enterOtpRoute = new EnterOtpRoute("enter_otp");
        ENTER_OTP = enterOtpRoute;
        ARG_KEYS = Components.routePattern(enterOtpRoute.eventName, new String[]{"transactionReference", "message", "email"});
    }

    public EnterOtpRoute(String eventName) {
        super(eventName);
    }
}
