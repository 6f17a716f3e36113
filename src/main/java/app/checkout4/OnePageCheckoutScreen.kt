package app.checkout4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import app.analytics.event.ScreenName
import app.auth2.NavControllerWithCloseAction
import app.checkout.ProfileFlowHolder
import app.checkout12.CloseScreen
import app.checkout12.ShowBundleMessage
import app.checkout6.BillingFormViewModel
import app.checkout6.BundleListViewModel
import app.checkout6.CardInput
import app.checkout6.GroupItem
import app.checkout6.NotSavedPhone
import app.checkout6.PaymentChannelItem
import app.checkout6.PaymentChannelItemChangeRequestData
import app.checkout6.PaymentGroup
import app.checkout6.PromoCodeApplied
import app.checkout6.PromoCodeInput
import app.checkout6.PromoCodeViewModel
import app.checkout6.RecipientViewModel
import app.checkout6.SavedPaymentViewModel
import app.checkout6.copy
import app.coroutines.CurrencyFormatter
import app.localization.StringIds
import app.model.Profile
import app.product.ProductOnePageCheckoutClaimSuccess
import app.shop.ui.ShopUiHelpers
import app.ui.input.Invalid
import app.ui.state.StateScreens
import app.validation.ApiValidationFailed
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import com.seltavan.shop.common.model.ProductIdentifierDto
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import app.useridentifier.UserIdentifierInputState
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import payment.PaymentFragment
import routing.buildRoute

/**
 * The one-page checkout (product_one_page_checkout_main): the product, the recipient, the bundles,
 * the contact details, the promo code, the payment methods and pay, on one page. The screen drives
 * the steps' loads: once the product is loaded (and again when the profile changes) the recipient
 * step takes the link's recipient and the customer, the bundles load, the contact details take the
 * saved ones (a signed-in customer's profile); each priced selection lists its payment methods.
 * Pay checks the contact details first; the hub's completion opens the payment sheet.
 */
@Composable
fun OnePageCheckoutScreen(
    navController: NavControllerWithCloseAction,
    requestToolbarTitle: (String) -> Unit,
    entry: NavBackStackEntry,
) {
    val fragmentManager = (LocalContext.current as FragmentActivity).supportFragmentManager
    val json = koinInject<Json>()
    val arguments = entry.arguments
    val productIdentifier = remember { json.decodeFromString(ProductIdentifierDto.serializer(), arguments?.getString("productIdentifier")!!).toDomainModel() }
    val bundleIdentifier = remember { arguments?.getString("bundleIdentifier")?.let { json.decodeFromString(ProductBundleIdentifierDto.serializer().nullable, it)?.toDomainModel() } }
    val recipientArgument = arguments?.getString("deeplinkRecipientIdentifier")?.takeUnless { it == "null" }
    // The view model's fifth argument is the search index name, which the route does not carry.
    val hub = koinViewModel<CheckoutViewModel> { parametersOf(productIdentifier, null, null, arguments?.getString("algoliaQueryId"), null) }
    val profileFlow = koinInject<ProfileFlowHolder>().profileFlow
    val content: @Composable () -> Unit = {
        val profile: Profile? by profileFlow.collectAsState(null)
        val loading by hub.isSubmitting.collectAsState()
        val error by hub.errorState.collectAsState()
        // Busy until the first load ends; a payment turns it on again and only a load turns it off, so the page keeps its product then.
        val product = if (loading && hub.product == null) null else hub.product
        val recipient = hub.recipientStepHolder as RecipientViewModel
        val billing = hub.billingInfoStepHolder as BillingFormViewModel
        val promo = hub.promoCodeStepHolder as PromoCodeViewModel
        val methods = hub.paymentMethodsStepHolder as SavedPaymentViewModel
        val bundles by (hub.bundlesStepHolder as BundleListViewModel).bundleState.collectAsState()
        val billingState by billing.state.collectAsState()
        val methodsState by methods.state.collectAsState()
        @Suppress("UNCHECKED_CAST")
        val recipientField by (recipient.recipientIdentifierFieldStateHelper.state as StateFlow<UserIdentifierInputState>).collectAsState()
        var promoCode by remember { mutableStateOf("") }
        LaunchedEffect(product?.id) { product?.name?.let(requestToolbarTitle) }
        LaunchedEffect(product, profile) {
            if (product == null) return@LaunchedEffect
            recipient.onRecipientChanged(recipientArgument, product, profile)
            hub.bundlesStepHolder.loadBundles(product, bundleIdentifier)
            if (billing.state.value == null) billing.loadSavedBillingInfo()
            profile?.let { billing.submitBillingForm(ScreenName.OnePageCheckout, it) }
        }
        // Each priced bundle (and promo code) lists its payment methods; the saved ones for a signed-in customer.
        val selectedBundle = hub.bundlesStepHolder.currentBundle()
        // A code applied or removed re-lists them: the promo step's state flow, which the first commit's ServiceStateCollector reads.
        val promoState = promo.stateFlow.collectAsState().value
        val appliedPromoCode = promoState.let { promo.appliedPromoCode() }
        LaunchedEffect(selectedBundle?.id, appliedPromoCode) {
            if (selectedBundle != null && !selectedBundle.isFree()) methods.observeState(hub.pricedSelection(), profile != null)
        }
        // The order is placed: the payment sheet takes it on (the direct payment).
        LaunchedEffect(hub) { hub.IsCompleted.receiveAsFlow().collect { PaymentFragment.open(fragmentManager, "product_one_page_checkout_main") } }
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (product == null) return@Column
            Text(product.name)
            // The recipient.
            TextField(
                recipientField.text, recipient.recipientIdentifierFieldStateHelper::updateText, Modifier.fillMaxWidth(),
                label = { Text(recipientField.label?.takeUnless { it.isEmpty() } ?: product.playerIdLabel.orEmpty()) }, isError = recipientField.validationState is Invalid,
            )
            // The bundles of the selected group.
            Text(ShopUiHelpers.stringResource(StringIds.one_page_checkout_bundles_header), Modifier.padding(top = 16.dp))
            bundles?.visibleBundlesData?.bundles.orEmpty().forEach { item ->
                Row(Modifier.fillMaxWidth().clickable { hub.bundlesStepHolder.selectBundle(item, product, false) }, verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(item.isSelected, onClick = { hub.bundlesStepHolder.selectBundle(item, product, false) })
                    Text(item.name, Modifier.weight(1f))
                    item.bundlePrice.formattedPrice()?.let { Text(it) }
                }
            }
            // The contact details.
            billingState?.let { form ->
                Text(ShopUiHelpers.stringResource(StringIds.one_page_checkout_billing_info_header), Modifier.padding(top = 16.dp))
                BillingField(StringIds.billing_info_name_label, form.name.text, form.name.validationState is Invalid, null, billing::setSavedFirstName)
                BillingField(StringIds.billing_info_surname_label, form.surname.text, form.surname.validationState is Invalid, null, billing::setSavedLastName)
                BillingField(StringIds.billing_info_email_label, form.email.text, form.email.validationState is Invalid, StringIds.login_wrong_email_format, billing::setSavedEmail)
                BillingField(StringIds.billing_info_phone_number_label, form.phoneNumber.text, form.phoneNumber.validationState is Invalid, null, billing::setSavedPhoneNumber)
            }
            // The promo code, for a priced bundle.
            if (selectedBundle != null && !selectedBundle.isFree()) Row(verticalAlignment = Alignment.CenterVertically) {
                TextField(promoCode, { promoCode = it }, Modifier.weight(1f), label = { Text(ShopUiHelpers.stringResource(StringIds.one_page_checkout_promo_code_label)) })
                TextButton({
                    // The step starts with no state, which its error handler keeps: it starts as an input here.
                    if (promo.stateFlow.value == null) promo.stateFlow.value = PromoCodeViewModel.initialState()
                    promo.validatePromoCode(promoCode, hub.pricedSelection())
                }) { Text(ShopUiHelpers.stringResource(StringIds.one_page_checkout_promo_code_apply)) }
            }
            // The promo step's applied code, or the server's reason for a code it turned down.
            when (val item = promoState?.promoCodeItemState) {
                is PromoCodeApplied -> Text(item.promoCode.code + " -" + CurrencyFormatter.formatPrice(item.currencySymbol, item.promoCode.discount))
                is PromoCodeInput -> ((item.textFieldState.validationState as? Invalid)?.reason as? ApiValidationFailed)?.let { Text(StateScreens.errorMessage(it.throwable, currentComposer)) }
            }
            // The summary the hub keeps for a priced selection, as the payment sheet shows it.
            if (selectedBundle != null && !selectedBundle.isFree()) hub.toSummary(hub.pricedSelection())?.let { summary ->
                Text("Price " + CurrencyFormatter.formatPrice(summary.currencySymbol, summary.originalPrice))
                Text("Fees " + CurrencyFormatter.formatPrice(summary.currencySymbol, summary.fees))
                Text("Discount " + CurrencyFormatter.formatPrice(summary.currencySymbol, summary.totalDiscountWithoutCdpDiscount))
                Text("Total " + CurrencyFormatter.formatPrice(summary.currencySymbol, summary.total))
            }
            // The payment methods: one chosen at a time, with the details its form asks for.
            methodsState?.let { state ->
                Text(ShopUiHelpers.stringResource(StringIds.one_page_checkout_payment_methods_header), Modifier.padding(top = 16.dp))
                val select = { chosen: PaymentChannelItem ->
                    state.paymentChannelItems.forEach { c -> methods.updateChannelState(c.key, null) { it.copy(isSelected = c.key == chosen.key) } }
                    state.paymentGroupItems.forEach { g -> g.paymentChannelItems.forEach { c -> methods.updateChannelState(c.key, g.key) { it.copy(isSelected = c.key == chosen.key) } } }
                }
                // The flat list holds every channel; one that a group lists shows under its group only.
                val grouped = state.paymentGroupItems.flatMap { it.paymentChannelItems }.map { it.channelId }.toSet()
                val rows = state.paymentChannelItems.filter { it.channelId !in grouped }.map { it to null as PaymentGroup? } + state.paymentGroupItems.flatMap { g -> g.paymentChannelItems.map { it to g } }
                rows.forEach { (channel, group) ->
                    // A group's name heads its channels.
                    if (group is GroupItem && channel === group.paymentChannelItems.first()) Text(group.name, Modifier.padding(top = 8.dp))
                    Row(Modifier.fillMaxWidth().clickable { select(channel) }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(channel.isSelected, onClick = { select(channel) })
                        Text(channel.name)
                    }
                    if (channel.isSelected) MethodFields(methods, channel, group)
                }
            }
            error?.let { Text(StateScreens.errorMessage(it, currentComposer), Modifier.padding(top = 8.dp)) }
            Button(
                {
                    // The contact details are checked as typed; untouched ones are checked here.
                    billing.state.value?.let { form ->
                        billing.setSavedFirstName(form.name.text); billing.setSavedLastName(form.surname.text)
                        billing.setSavedEmail(form.email.text); billing.setSavedPhoneNumber(form.phoneNumber.text)
                    }
                    val form = billing.state.value
                    if (form != null && listOf(form.name.validationState, form.surname.validationState, form.email.validationState, form.phoneNumber.validationState).none { it is Invalid }) {
                        hub.errorState.value = null
                        hub.submitPayment()
                    }
                },
                Modifier.fillMaxWidth().padding(top = 16.dp), enabled = selectedBundle != null,
            ) { Text(ShopUiHelpers.stringResource(if (selectedBundle?.isFree() == true) StringIds.one_page_checkout_claim_button else StringIds.one_page_checkout_buy_now_button)) }
        }
    }
    val navigate: (Any?) -> Unit = { event ->
        if (event === CloseScreen) navController.navController.popBackStack()
        // A free bundle claimed: its success screen.
        if (event is ShowBundleMessage) navController.navController.navigate(buildRoute(ProductOnePageCheckoutClaimSuccess.entry.eventName, "productBundleName" to event.message))
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(hub, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

@Composable
private fun BillingField(label: StringIds, text: String, invalid: Boolean, formatMessage: StringIds?, onChange: (String) -> Unit) {
    TextField(text, onChange, Modifier.fillMaxWidth(), label = { Text(ShopUiHelpers.stringResource(label)) }, isError = invalid)
    if (invalid) Text(ShopUiHelpers.stringResource(if (text.isBlank() || formatMessage == null) StringIds.seamless_payment_main_billing_info_required else formatMessage))
}

/** The details a chosen method's form asks for: a new card's number, expiry and CVV, or a phone number. */
@Composable
private fun MethodFields(methods: SavedPaymentViewModel, channel: PaymentChannelItem, group: PaymentGroup?) {
    val change = { newValue: String -> PaymentChannelItemChangeRequestData(channel, group, newValue) }
    when (val form = channel.formType) {
        is CardInput -> {
            TextField(form.cardNumber.text, { methods.saveCardNumber(change(it)) }, Modifier.fillMaxWidth(), label = { Text(ShopUiHelpers.stringResource(StringIds.card_form_label_card_number)) })
            TextField(form.expiryDate.text, { methods.saveExpiryDate(change(it)) }, Modifier.fillMaxWidth(), label = { Text(ShopUiHelpers.stringResource(StringIds.card_form_label_expiry_date)) })
            TextField(form.cvv.text, { methods.saveCvv(change(it)) }, Modifier.fillMaxWidth(), label = { Text(ShopUiHelpers.stringResource(StringIds.card_form_label_cvv)) })
        }
        is NotSavedPhone -> TextField(form.phoneNumber.text, { methods.savePhoneNumber(change(it)) }, Modifier.fillMaxWidth(), label = { Text(ShopUiHelpers.stringResource(StringIds.card_form_label_phone_number)) })
        else -> {}
    }
}
