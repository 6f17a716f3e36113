/*
 * Named event for the email verification step. It also derives a navigation route from its event
 * name plus one email argument, and both are computed once when the class loads.
 */
package app.editinfo;

import app.analytics.event.NamedEvent;
import routes.Components;

public final class EditEmailVerifyScreen extends NamedEvent {
    public static final EditEmailVerifyScreen INSTANCE;
    public static final String route;

    static {
        // The local variable ties INSTANCE and route to the same object, so the route is built
        // from INSTANCE's own event name.
        EditEmailVerifyScreen editEmailVerifyScreen = new EditEmailVerifyScreen("edit_personal_information_email_verify");
        INSTANCE = editEmailVerifyScreen;
        String[] arguments = {"email"};
        route = Components.buildRoute(editEmailVerifyScreen.eventName, arguments);
    }

    public EditEmailVerifyScreen(String str) {
        super(str);
    }
}
