/*
 * Renders the seamless payment screen from a Koin PaymentViewModel. A scrolling column holds the
 * summary rows, the points card and the billing, method, preferred-method and promo-code sections,
 * with the pay button pinned below it. Results that sub-screens leave in this entry's saved state
 * are taken out once and handed to ScreenEventHandler. Auth events go to showAuthModal, and form
 * edits go through FormChangeHandler. Taps on sections navigate to the billing, method, promo or
 * wallet routes, with Json encoding the data those routes take; the DestinationAfterInitialization
 * event leads to the payment result.
 */
package app.payment3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.coroutines.CurrencyFormatter
import app.forms.PaymentRootNavigator
import app.forms.ScreenEventHandler
import app.forms.SeamlessBillingInfoRoute
import app.forms.SeamlessCyvoZaWebViewRoute
import app.forms.navigateToPaymentResult
import app.forms.paymentRoute
import app.help.showAuthModal
import app.localization.StringIds
import app.payment.ui.Available
import app.payment.ui.NotAvailable
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import com.seltavan.shop.payments.ui.seamlessbillinginfo.BillingInfoDto
import com.seltavan.shop.payments.ui.seamlesspagawalletwebview.SeamlessCyvoZaWebViewData
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The seamless payment's hub (seamless_payment_main): the summary, the billing information, the
 * chosen method, the promo code and the pay button. The sub-screens hand their results back on this
 * entry under billing_info_result, seamless_promo_code_result, PAYMENT_METHOD_RESULT_KEY and
 * seamless_paga_wallet_web_view_result (ScreenEventHandler kinds 0 to 3).
 */
@Composable
fun PaymentScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Payment")
    val viewModel = koinViewModel<PaymentViewModel>()
    // This Json encodes the billing info and the wallet web-view data into route arguments.
    val json = koinInject<Json>()
    val fragments = (LocalContext.current as FragmentActivity).supportFragmentManager
    // Sign in (navigateToSignIn): the auth sheet over the payment sheet.
    LaunchedEffect(viewModel) { viewModel.authEvents.receiveAsFlow().collect { showAuthModal(fragments, it, "seamless_payment_main", {}, {}) } }
    // The list index is the handler kind: billing 0, promo code 1, payment method 2, wallet web
    // view 3. There is one effect per key, and it restarts only if the entry changes.
    listOf("billing_info_result", "seamless_promo_code_result", "PAYMENT_METHOD_RESULT_KEY", "seamless_paga_wallet_web_view_result").forEachIndexed { kind, key ->
        LaunchedEffect(entry, key) {
            entry.savedStateHandle.getStateFlow<Any?>(key, null).collect { result ->
                if (result != null) {
                    // The key is removed before handling, so the same result is not handed over
                    // again when this key's state is read anew, for example after the effect
                    // restarts.
                    entry.savedStateHandle.remove<Any?>(key)
                    ScreenEventHandler(viewModel, kind)(result)
                }
            }
        }
    }
    val content: @Composable () -> Unit = {
        val state = viewModel.viewState.collectAsState().value
        if (state is LoadedState) Column(Modifier.fillMaxSize().padding(16.dp)) {
            val summary = state.paymentSummaryState
            // weight(1f) gives the scrolling part all the height left over, so the pay button
            // after it stays at the bottom of the outer column.
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
                Text(ShopUiHelpers.stringResource(StringIds.seamless_payment_main_payment_summary_header))
                Text("Subtotal " + CurrencyFormatter.formatPrice(summary.currencySymbol, summary.subTotal))
                Text("Fees " + CurrencyFormatter.formatPrice(summary.currencySymbol, summary.totalFees))
                // This row leaves out the points discount, which gets its own row below.
                Text("Discount " + CurrencyFormatter.formatPrice(summary.currencySymbol, summary.totalDiscountWithoutCdpDiscount))
                // The points row shows for any non-null, non-zero cdpDiscount; null, or an amount
                // whose signum is 0 such as 0.00, hides it.
                summary.cdpDiscount?.takeIf { it.signum() != 0 }?.let { Text(ShopUiHelpers.stringResource(StringIds.general_points) + " -" + CurrencyFormatter.formatPrice(summary.currencySymbol, it)) }
                Text("Total " + CurrencyFormatter.formatPrice(summary.currencySymbol, summary.total))
                bq.CdpEarningCard(state.cdpEarningCardState)
                // The points card (cdpCardState): its switch spends the points on this payment.
                when (val card = state.cdpCardState) {
                    is Available -> {
                        Text(ShopUiHelpers.stringResource(StringIds.cdp_card_header_message), Modifier.padding(top = 12.dp))
                        Text(ShopUiHelpers.stringResource(StringIds.cdp_card_balance) + " ${card.balance} " + ShopUiHelpers.stringResource(StringIds.general_points))
                        // The whole row is the toggle: the new checked value goes to
                        // FormChangeHandler kind 2 first, then applyCdpCard runs.
                        Row(Modifier.toggleable(card.isChecked) { FormChangeHandler(viewModel, 2)(it); viewModel.applyCdpCard() }, verticalAlignment = Alignment.CenterVertically) {
                            Text(ShopUiHelpers.stringResource(StringIds.cdp_card_use_cdp_message) + " (" + ShopUiHelpers.stringResource(StringIds.cdp_card_save) + " " + CurrencyFormatter.formatPrice(card.currencySymbol, card.discount) + ")", Modifier.weight(1f))
                            // With a null onCheckedChange the switch only shows the state and
                            // takes no taps of its own, so the row's toggle is the one input path.
                            Switch(card.isChecked, null)
                        }
                        // When the switch is on and isFull is false, the partial prompt shows
                        // under the card.
                        if (card.isChecked && !card.isFull) Text(ShopUiHelpers.stringResource(StringIds.cdp_card_partial_select_method))
                    }
                    is NotAvailable -> Text(ShopUiHelpers.stringResource(StringIds.cdp_card_not_available_message), Modifier.padding(top = 12.dp))
                    else -> Unit
                }
                val billing = state.billingInfoItemState
                Column(Modifier.fillMaxWidth().clickable {
                    // With no saved billing info the route still opens, with a null
                    // extra_billing_info.
                    val info = viewModel.savedBillingInfo?.let {
                        json.encodeToString(BillingInfoDto.serializer(), BillingInfoDto(it.firstName, it.lastName, it.email, it.phoneNumber, it.phoneNumberCountryCode, it.phoneNumberDialCode))
                    }
                    nav.navController.navigate(paymentRoute(SeamlessBillingInfoRoute.SEAMLESS_BILLING_INFO.eventName, "extra_billing_info" to info))
                }.padding(vertical = 12.dp)) {
                    Text("Billing Information")
                    // A ValidState shows the stored name, e-mail and phone; any other state shows
                    // the add prompt.
                    if (billing is ValidState) {
                        Text(billing.fullName)
                        Text(billing.email)
                        Text(billing.phoneNumber)
                    } else {
                        Text("Add billing information")
                    }
                }
                val method = state.paymentMethodItemState
                Column(Modifier.fillMaxWidth().clickable { nav.navController.navigate("seamless_payment_methods") }.padding(vertical = 12.dp)) {
                    Text("Payment method")
                    // methodName gives null for the states it does not list, and those show the
                    // choose prompt.
                    Text(methodName(method) ?: "Choose a payment method")
                    if (method is SavedInformationRequired) {
                        Text("Information required")
                    }
                }
                // Only a saved card asks for the CVV; each edit goes to FormChangeHandler kind 3.
                if (method is SavedCard) {
                    TextField(method.cvv.text, { FormChangeHandler(viewModel, 3)(it) }, Modifier.fillMaxWidth(), label = { Text("CVV") })
                }
                // A null method gives null here, so no preferred checkbox is shown.
                val preferred = method?.paymentDetails
                if (preferred is Visible) {
                    // Tapping the row sends the negated current value and the checkbox sends its
                    // new value, both to FormChangeHandler kind 1; taps on the checkbox itself go
                    // to the checkbox's own handler.
                    Row(Modifier.clickable { FormChangeHandler(viewModel, 1)(!preferred.isChecked) }, verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(preferred.isChecked, { FormChangeHandler(viewModel, 1)(it) })
                        Text(ShopUiHelpers.stringResource(StringIds.seamless_payment_method_preferred_checkbox_info))
                    }
                }
                Text(
                    ShopUiHelpers.stringResource(StringIds.seamless_payment_main_promo_code_header) + ": " + (viewModel.checkoutSession.paymentDetails.promoCode?.code ?: "Add promo code"),
                    Modifier.fillMaxWidth().clickable { nav.navController.navigate("seamless_promo_code") }.padding(vertical = 12.dp),
                )
                // The remove button shows only while a promo code is set, and it clears the code
                // with updatePromoCode(null).
                if (viewModel.checkoutSession.paymentDetails.promoCode != null) {
                    Button({ viewModel.updatePromoCode(null) }) { Text("Remove promo code") }
                }
            }
                Button({
                    // A Paga wallet channel signs in to the wallet first; its token comes back under seamless_paga_wallet_web_view_result.
                    val channel = viewModel.selectedPaymentMethod?.paymentChannel
                    // The as? cast gives null for any other channel type, which sends the tap down
                    // the else branch.
                    val wallet = channel?.paymentMethod as? app.model.CyvoZa
                    if (channel != null && wallet != null) {
                        // Only a BuyNow summary supplies a bundle id; any other summary, or a
                        // missing buyNowProductInfo, passes null.
                        val bundleId = (viewModel.checkoutSession.paymentSummary as? app.model.BuyNow)?.buyNowProductInfo?.productBundleId
                        val data = SeamlessCyvoZaWebViewData(wallet.authorizationUrl, channel.id, bundleId)
                        nav.navController.navigate(paymentRoute(SeamlessCyvoZaWebViewRoute.SEAMLESS_PAGA_WALLET_WEB_VIEW.eventName, "EXTRA_DATA" to json.encodeToString(SeamlessCyvoZaWebViewData.serializer(), data)))
                    } else {
                        // Without a wallet channel, the tap goes to the handler kind that the
                        // wallet web-view result uses (3), with an empty string in place of a
                        // result.
                        ScreenEventHandler(viewModel, 3).invoke("")
                    }
                }, Modifier.fillMaxWidth(), enabled = state.makePaymentButtonEnabled) {
                    Text("Pay " + CurrencyFormatter.formatPrice(summary.currencySymbol, summary.total))
                }
        }
    }
    // Only DestinationAfterInitialization is acted on; it passes the payment result and e-mail to
    // navigateToPaymentResult.
    val navigate: (Any?) -> Unit = { event ->
        if (event is DestinationAfterInitialization) {
            navigateToPaymentResult(nav.navController, event.paymentResult, event.email)
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/**
 * Builds the method row's text. For a saved card whose extraInfo is a CardMethod, it appends the
 * last digits: name "Card" and last4Digits "4242" give "Card •••• 4242". Otherwise it shows just
 * the name, and null for unlisted states.
 */
private fun methodName(state: PaymentSectionState?): String? = when (state) {
    is SelectedPaymentChannel -> state.name
    is SavedCard -> state.name + (state.extraInfo as? CardMethod)?.let { " •••• " + it.last4Digits }.orEmpty()
    is SavedInformationRequired -> state.name
    is SavedKudaBank -> state.name
    is SavedOneForYouVoucher -> state.name
    else -> null
}
