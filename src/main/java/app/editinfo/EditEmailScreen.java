/*
 * Named event for the email editing screen, shared through one INSTANCE built with a fixed event
 * name.
 */
package app.editinfo;

import app.analytics.event.NamedEvent;

public final class EditEmailScreen extends NamedEvent {
    public static final EditEmailScreen INSTANCE = new EditEmailScreen("edit_personal_information_email");

    public EditEmailScreen(String str) {
        super(str);
    }
}
