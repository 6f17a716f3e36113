/*
 * Navigation destination for the gems transfer OTP entry screen, with a route template built once
 * from its name and one data argument.
 */
package app.ui.navigation;

import app.analytics.event.NamedEvent;

import routes.Components;

public final class GemsTransferEnterOtpDestination extends NamedEvent {
    public static final GemsTransferEnterOtpDestination TRANSFER_ENTER_OTP = new GemsTransferEnterOtpDestination("gems_transfer_enter_otp");
    public static final String routeTemplate;

    public GemsTransferEnterOtpDestination(String name) {
        super(name);
    }

    static {
        String[] strArr = {"data"};
        // CONFIRM-style ordering holds here too: TRANSFER_ENTER_OTP is created first, so its
        // eventName is available.
        routeTemplate = Components.buildRouteTemplate(TRANSFER_ENTER_OTP.eventName, strArr);
    }
}
