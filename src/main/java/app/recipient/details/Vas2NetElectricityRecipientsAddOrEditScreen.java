/*
 * One shared named event for the Vas2Net electricity recipient add-or-edit screen. It also holds a
 * route string with the recipientProductInfo and recipient arguments.
 */
package app.recipient.details;

import app.analytics.event.NamedEvent;

import ay.Components;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import nu.AppContextProvider;

public final class Vas2NetElectricityRecipientsAddOrEditScreen extends NamedEvent implements KoinComponent {
    public static final Vas2NetElectricityRecipientsAddOrEditScreen instance = new Vas2NetElectricityRecipientsAddOrEditScreen("vas2net_electricity_recipients_add_or_edit");
    /**
     * instance must stay declared above this line, because the route reads its eventName during
     * static initialization.
     */
    public static final String argNames = Components.routeWithArgs(instance.eventName, new String[]{"recipientProductInfo", "recipient"});


    @Override
    public final Koin getKoin() {
        return AppContextProvider.koin();
    }

    public Vas2NetElectricityRecipientsAddOrEditScreen(String eventName) {
        super(eventName);
    }
}
