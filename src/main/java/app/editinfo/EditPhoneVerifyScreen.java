/*
 * Named event for the phone verification step. Its route is built once at class load from its
 * event name and three arguments: type, dialCode and phone.
 */
package app.editinfo;

import app.analytics.event.NamedEvent;
import routes.Components;

public final class EditPhoneVerifyScreen extends NamedEvent {
    public static final EditPhoneVerifyScreen INSTANCE;
    public static final String route;

    static {
        // The local variable keeps INSTANCE and route bound to the same object, so the route
        // always uses INSTANCE's event name.
        EditPhoneVerifyScreen editPhoneVerifyScreen = new EditPhoneVerifyScreen("edit_personal_information_phone_verify");
        INSTANCE = editPhoneVerifyScreen;
        String[] arguments = {"type", "dialCode", "phone"};
        route = Components.buildRoute(editPhoneVerifyScreen.eventName, arguments);
    }

    public EditPhoneVerifyScreen(String str) {
        super(str);
    }
}
