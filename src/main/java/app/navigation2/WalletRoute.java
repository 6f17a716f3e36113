/*
 * NamedEvent for wallet_flow. It builds its route pattern once at class load and navigates by
 * turning a boolean into a route argument under the same key.
 */
package app.navigation2;

import app.analytics.event.NamedEvent;
import ay.Components;
import kotlin.Pair;
import androidx.navigation.NavController;
import tp.AbstractUntypedDecoder;
import app.ui.navigation.WalletMainDestination;

public final class WalletRoute extends NamedEvent {
    public static final WalletRoute WALLET_FLOW = new WalletRoute("wallet_flow");
    public static final String route;

    static {
        WalletMainDestination.WALLET_MAIN.getClass();
        // The pattern combines the literal wallet_flow with the key EXTRA_GEMS_INITIALLY_VISIBLE,
        // the same key name that navigateToWallet fills in.
        route = Components.createRouteWithKeys("wallet_flow", "EXTRA_GEMS_INITIALLY_VISIBLE");
    }

    public WalletRoute(String name) {
        super(name);
    }

    public final void navigateToWallet(NavController navController, boolean gemsInitiallyVisible) {
        AbstractUntypedDecoder.checkParameterNotNull(navController, "navController");
        WalletMainDestination.WALLET_MAIN.getClass();
        AbstractUntypedDecoder.checkParameterNotNull(this.eventName, "route");
        // The flag becomes the string true or false under EXTRA_GEMS_INITIALLY_VISIBLE and is
        // joined to this event's name by createRouteWithArgs. The result is passed to U0 together
        // with the controller and a null third argument.
        com.bumptech.glide.c_2.U0(navController, Components.createRouteWithArgs(this.eventName, new Pair("EXTRA_GEMS_INITIALLY_VISIBLE", String.valueOf(gemsInitiallyVisible))), null);
    }
}
