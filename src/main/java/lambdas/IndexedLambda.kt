/*
 * Acts as a navigation-graph builder callback that switches on a kind fixed at construction, and
 * kind 16 is the only kind with a body. That body registers the payment flow's destinations on the
 * NavGraphBuilder it receives. Each destination pairs a route with a screen composable, and every
 * screen gets the same navigator and toolbar-title callback, taken from the first two captured
 * values, plus its own back-stack entry. With any other kind, invoke adds nothing to the graph.
 */
package lambdas

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.auth2.NavControllerWithCloseAction
import app.forms.Confirm3dsRoute
import app.forms.EnterOtpRoute
import app.forms.ErrorRoute
import app.forms.PaymentInProgressRoute
import app.forms.PaymentInstructionsRoute
import app.forms.SeamlessBillingInfoRoute
import app.forms.SeamlessCardFormRoute
import app.forms.SeamlessPhoneFormRoute
import app.forms.SuccessRoute

/**
 * The shrinker's merged lambda; kind 16 is the "payment_root" nav host's graph
 * (app/forms/PaymentRootNavigator.java, and the cart's nested payment_flow): every payment route
 * with its screen, each given the host's navigator and toolbar-title callback.
 */
class IndexedLambda(
    private val captured1: Any?,
    private val captured2: Any?,
    private val captured3: Any?,
    private val kind: Int,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        when (kind) {
            16 -> {
                // The casts are checked only against the raw types, so a captured value of the
                // wrong kind throws ClassCastException when the graph is built rather than when a
                // screen opens.
                val nav = captured1 as NavControllerWithCloseAction
                @Suppress("UNCHECKED_CAST")
                val title = captured2 as (String) -> Unit
                // Each composable lambda receives the destination's NavBackStackEntry as it, and
                // the screen reads its route arguments from that entry.
                builder.composable("seamless_payment_main") { app.payment3.PaymentScreen(nav, title, it) }
                builder.composable("seamless_payment_direct") { app.seamless.flow.PaymentRedirectScreen(nav, title, it) }
                builder.composable("seamless_payment_methods") { app.payment.PaymentMethodsScreen(nav, title, it) }
                builder.composable("seamless_promo_code") { app.promocode.PromoCodeScreen(nav, title, it) }
                builder.composable(SeamlessBillingInfoRoute.ARG_KEYS) { app.auth.BillingInfoScreen(nav, title, it) }
                builder.composable(SeamlessCardFormRoute.ARG_KEYS) { app.payment.card.CardFormScreen(nav, title, it) }
                builder.composable("seamless_payment_method_group") { app.seamless.state.PaymentMethodGroupScreen(nav, title, it) }
                builder.composable(SeamlessPhoneFormRoute.ARG_KEYS) { app.checkout2.PhoneFormScreen(nav, title, it) }
                // These four routes share PaymentFormContent. The last argument, 0 to 3, is the
                // one value that differs between the four calls, so changing these numbers changes
                // what each route shows.
                builder.composable(app.forms.SeamlessKudaBankFormRoute.ARG_KEYS) { app.forms.PaymentFormContent(nav, title, it, 0) }
                builder.composable(app.forms.SeamlessChipperFormRoute.ARG_KEYS) { app.forms.PaymentFormContent(nav, title, it, 1) }
                builder.composable(app.forms.SeamlessOneForYouVoucherFormRoute.ARG_KEYS) { app.forms.PaymentFormContent(nav, title, it, 2) }
                builder.composable(app.forms.SeamlessCapitecPayFormRoute.ARG_KEYS) { app.forms.PaymentFormContent(nav, title, it, 3) }
                builder.composable(Confirm3dsRoute.ARG_KEYS) { app.payment.confirm3ds.Confirm3dsScreen(nav, title, it) }
                builder.composable(EnterOtpRoute.ARG_KEYS) { app.payment.otp.EnterOtpScreen(nav, title, it) }
                builder.composable(PaymentInstructionsRoute.ARG_KEYS) { app.wallet.ui.PaymentInstructionsScreen(nav, title, it) }
                builder.composable(app.forms.WebViewRoute.ARG_KEYS) { app.paymentwebview.PaymentWebViewScreen(nav, title, it) }
                builder.composable(app.forms.SeamlessCyvoZaWebViewRoute.ARG_KEYS) { app.cyvoza.CyvoZaWebViewScreen(nav, title, it) }
                builder.composable("direct_seamless_paga_wallet_web_view") { app.checkout10.PaymentCompletedScreen(nav, title, it) }
                // This route is assembled from a base name and an argument name when the graph is
                // built, instead of being read from a route constant.
                builder.composable(routing.buildRoutePattern("edit_seamless_phone_form", "EXTRA_DATA")) { app.phone2.PhoneEditScreen(nav, title, it) }
                builder.composable(PaymentInProgressRoute.ARG_KEYS) { app.gems.flow.PaymentInProgressScreen(nav, title, it) }
                builder.composable(SuccessRoute.ARG_KEYS) { app.cdp.wallet.PaymentSuccessScreen(nav, title, it) }
                builder.composable(ErrorRoute.ARG_KEYS) { app.gems.flow.PaymentErrorScreen(nav, title, it) }
            }
        }
    }
}
