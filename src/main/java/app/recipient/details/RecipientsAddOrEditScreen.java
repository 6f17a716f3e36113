/*
 * A shared named event for the general recipient add-or-edit screen, with a route built from the
 * event name plus the recipientProductInfo and recipient arguments.
 */
package app.recipient.details;

import app.analytics.event.NamedEvent;

import ay.Components;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import nu.AppContextProvider;

public final class RecipientsAddOrEditScreen extends NamedEvent implements KoinComponent {
    public static final RecipientsAddOrEditScreen instance = new RecipientsAddOrEditScreen("recipients_add_or_edit");
    /**
     * This depends on instance above being initialized first, which the textual order of static
     * fields guarantees.
     */
    public static final String argNames = Components.routeWithArgs(instance.eventName, new String[]{"recipientProductInfo", "recipient"});

    @Override
    public final Koin getKoin() {
        return AppContextProvider.koin();
    }

    public RecipientsAddOrEditScreen(String screenRoot) {
        super(screenRoot);
    }
}
