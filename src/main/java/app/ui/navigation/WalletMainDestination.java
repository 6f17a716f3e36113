/*
 * Destination for the wallet main screen; extraGemsInitiallyVisible holds a route template for it
 * with one EXTRA_GEMS_INITIALLY_VISIBLE argument.
 */
package app.ui.navigation;

import app.analytics.event.NamedEvent;

import routes.Components;

public final class WalletMainDestination extends NamedEvent {
    public static final WalletMainDestination WALLET_MAIN = new WalletMainDestination("wallet_main");
    public static final String extraGemsInitiallyVisible = Components.buildRouteTemplate("wallet_main", "EXTRA_GEMS_INITIALLY_VISIBLE");

    public WalletMainDestination(String name) {
        super(name);
    }
}
