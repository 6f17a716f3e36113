/*
 * Navigation destination for the gems transfer success screen, whose route carries the recipient
 * email and final amount. navigateToSuccess fills those two arguments into a concrete route and
 * navigates there, replacing the earlier transfer steps in the back stack.
 */
package app.ui.navigation;

import app.analytics.event.NamedEvent;

import com.bumptech.glide.c_2;

import kotlin.Pair;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import routes.Components;


import tp.AbstractUntypedDecoder;

public final class GemsTransferSuccessDestination extends NamedEvent {
    public static final GemsTransferSuccessDestination TRANSFER_SUCCESS = new GemsTransferSuccessDestination("gems_transfer_success");
    public static final String routeTemplate;

    public GemsTransferSuccessDestination(String name) {
        super(name);
    }

    static {
        // These names must match the Pair keys used in navigateToSuccess for the values to reach
        // the screen.
        String[] strArr = {"recipientEmail", "finalTransferAmount"};
        routeTemplate = Components.buildRouteTemplate(TRANSFER_SUCCESS.eventName, strArr);
    }

    /**
     * The controller and email are checked for null before any route is built.
     */
    public final void navigateToSuccess(NavController navController, String recipientEmail, long finalTransferAmount) {
        AbstractUntypedDecoder.checkParameterNotNull(navController, "navController");
        AbstractUntypedDecoder.checkParameterNotNull(recipientEmail, "recipientEmail");
        // The success screen replaces the transfer steps (from the form on), so back returns to the wallet.
        // The amount is passed as its decimal text, so 1500 becomes "1500".
        Pair[] defaultConfigValueArr = {new Pair("recipientEmail", recipientEmail), new Pair("finalTransferAmount", String.valueOf(finalTransferAmount))};
        c_2.U0(navController, Components.buildRoute(this.eventName, defaultConfigValueArr), new NavOptions.Builder().setPopUpTo("gems_transfer", true).build());
    }
}
