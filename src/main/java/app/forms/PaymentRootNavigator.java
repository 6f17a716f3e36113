/*
 * Hosts the payment navigation graph in Compose. showPaymentRoot maps a PaymentMainRoute to the
 * graph's start route and builds a NavHost whose destinations come from an IndexedLambda holding
 * the close-action controller, the toolbar-title callback and the main route. invokeIfCurrentRoute
 * lets a destination set the toolbar title only while its back stack entry is the current one.
 */
package app.forms;

import androidx.datastore.preferences.protobuf.q1_2;
import app.auth2.NavControllerWithCloseAction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import tp.AbstractUntypedDecoder;
import kotlin.Unit;
import lambdas.IndexedLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

public final class PaymentRootNavigator {
    /**
     * Shared instance; the class has no other state.
     */
    public static final PaymentRootNavigator INSTANCE = new PaymentRootNavigator();

    public static final void invokeIfCurrentRoute(NavBackStackEntry backStackEntry, NavControllerWithCloseAction navControllerWithCloseAction, Function1 requestToolbarTitle, String title) {
        // The title callback runs only when this entry equals the controller's current entry, so a
        // screen no longer on top does not change the title.
        if (AbstractUntypedDecoder.objectsEqual(navControllerWithCloseAction.navController.getCurrentBackStackEntry(), backStackEntry)) {
            requestToolbarTitle.invoke(title);
        }
    }

    public PaymentRootNavigator() {
    }

    public final void showPaymentRoot(Modifier modifier, NavControllerWithCloseAction navControllerWithCloseAction, Function1 requestToolbarTitle, PaymentMainRoute paymentMainRoute, Composer _composer, int $changed) {
        String route;
        AbstractUntypedDecoder.checkParameterNotNull(modifier, "modifier");
        AbstractUntypedDecoder.checkParameterNotNull(navControllerWithCloseAction, "navControllerWithCloseAction");
        AbstractUntypedDecoder.checkParameterNotNull(requestToolbarTitle, "requestToolbarTitle");
        AbstractUntypedDecoder.checkParameterNotNull(paymentMainRoute, "paymentMainRoute");
        ComposerImpl composer = (ComposerImpl) _composer;
        // The restart group opened here is closed by endRestartGroup below, and the two calls must
        // stay paired around all composition in this method.
        composer.startRestartGroup(-2012014495);
        // The cast to NavHostController in the NavHost call requires the wrapped controller to be
        // that subtype, or it throws ClassCastException.
        NavController navController = navControllerWithCloseAction.navController;
        // The switch keys on ordinal: 0, 1 and 2 each map to their own start route, so reordering
        // the PaymentMainRoute constants changes which start route each one gets.
        switch (paymentMainRoute.ordinal()) {
            case 0:
                route = "seamless_payment_direct";
                break;
            case 1:
                route = "direct_seamless_paga_wallet_web_view";
                break;
            case 2:
                route = "seamless_payment_main";
                break;
            default:
                // Any other ordinal throws q1_2, so a new PaymentMainRoute constant needs its own
                // case here.
                throw new q1_2(0, 0);
        }
        // The nav host graph is named payment_root and starts at the route chosen above.
        // The alignment and the four transitions and size transform take their defaults (mask bits 3, 5-9).
        NavHostKt.NavHost((NavHostController) navController, route, modifier, null, "payment_root", null, null, null, null, null,
                new IndexedLambda(navControllerWithCloseAction, requestToolbarTitle, paymentMainRoute, 16), composer,
                0, 0, 1000);
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can trigger recomposition, and
        // then no restart lambda is registered.
        if (endRestartGroup != null) {
            // re-runs this call with the same arguments on recomposition
            endRestartGroup.updateScope((c, i) -> {
                showPaymentRoot(modifier, navControllerWithCloseAction, requestToolbarTitle, paymentMainRoute, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
