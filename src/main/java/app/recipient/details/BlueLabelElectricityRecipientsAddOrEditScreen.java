/*
 * A single shared named event for the blue label electricity recipient add-or-edit screen. It also
 * holds a route string built from the event name and the arguments recipientProductInfo and
 * recipient.
 */
package app.recipient.details;

import app.analytics.event.NamedEvent;

import ay.Components;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import nu.AppContextProvider;

public final class BlueLabelElectricityRecipientsAddOrEditScreen extends NamedEvent implements KoinComponent {
    public static final BlueLabelElectricityRecipientsAddOrEditScreen instance = new BlueLabelElectricityRecipientsAddOrEditScreen("blue_label_electricity_recipients_add_or_edit");
    /**
     * Static fields initialize in textual order, so instance exists when this line reads its
     * eventName. If the two lines were swapped, this read would throw a NullPointerException.
     */
    public static final String argNames = Components.routeWithArgs(instance.eventName, new String[]{"recipientProductInfo", "recipient"});

    @Override
    public final Koin getKoin() {
        return AppContextProvider.koin();
    }

    public BlueLabelElectricityRecipientsAddOrEditScreen(String eventName) {
        super(eventName);
    }
}
