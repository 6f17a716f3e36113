/*
 * Navigation destination for the transaction history screen, whose route template takes a
 * country_code argument.
 */
package app.ui.navigation;

import app.analytics.event.NamedEvent;

import routes.Components;

public final class TransactionHistoryDestination extends NamedEvent {
    public static final TransactionHistoryDestination TRANSACTION_HISTORY = new TransactionHistoryDestination("cdp_transaction_history");
    public static final String routeTemplate;

    public TransactionHistoryDestination(String name) {
        super(name);
    }

    static {
        String[] strArr = {"country_code"};
        // TRANSACTION_HISTORY is initialized above this block, so its eventName is already set.
        routeTemplate = Components.buildRouteTemplate(TRANSACTION_HISTORY.eventName, strArr);
    }
}
