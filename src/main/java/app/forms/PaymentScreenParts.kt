package app.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.checkout9.toPaymentMethod
import app.checkout9.toPaymentOption
import app.model.PaymentChannel
import app.payment2.PaymentChannelEntity
import app.payment2.toSavedSelectedMethod
import app.ui.input.AmountResult
import app.ui.input.Invalid
import app.validation.BlankField
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

/** Hands a sub-screen's result to the screen below it (read there from its entry's saved state) and goes back. */
fun NavControllerWithCloseAction.backWithResult(key: String, value: Any) {
    navController.previousBackStackEntry?.savedStateHandle?.set(key, value)
    navController.popBackStack()
}

@Suppress("UNCHECKED_CAST")
private val channelSerializer get() = PaymentChannelEntity.Companion.serializer() as KSerializer<PaymentChannelEntity>

/** A channel as a form route's EXTRA_PAYMENT_CHANNEL argument. */
fun PaymentChannel.toRouteArgument(): String = GlobalContext.get().get<Json>().encodeToString(channelSerializer, toPaymentOption())

/** The channel a form route was opened with. */
fun NavBackStackEntry.paymentChannel(): PaymentChannel =
    GlobalContext.get().get<Json>().decodeFromString(channelSerializer, arguments!!.getString("EXTRA_PAYMENT_CHANNEL")!!).toPaymentMethod()

/** A form field's message: required when blank, invalid otherwise; none while valid. */
fun fieldError(state: AmountResult): String? =
    (state as? Invalid)?.let { if (it.reason is BlankField) "This field is required" else "Invalid value" }

/** A labelled text field with its validation message under it. */
@Composable
fun PaymentTextField(label: String, text: String, state: AmountResult, onChange: (String) -> Unit) {
    Column(Modifier.fillMaxWidth()) {
        TextField(text, onChange, Modifier.fillMaxWidth(), label = { Text(label) }, isError = state is Invalid)
        fieldError(state)?.let { Text(it) }
    }
}

/** Hands a chosen method (or another result) to the hub (seamless_payment_main) and goes back to it. */
fun NavControllerWithCloseAction.backToHubWithResult(key: String, value: Any) {
    navController.getBackStackEntry("seamless_payment_main").savedStateHandle[key] = value
    navController.popBackStack("seamless_payment_main", false)
}

/** A chosen method as the hub reads it under PAYMENT_METHOD_RESULT_KEY: the JSON of its saved form. */
fun app.model.SelectedMethod.toMethodResult(): String {
    @Suppress("UNCHECKED_CAST")
    val serializer = app.payment2.SelectedMethodEntity.Companion.serializer() as KSerializer<app.payment2.SelectedMethodEntity>
    return GlobalContext.get().get<Json>().encodeToString(serializer, toSavedSelectedMethod())
}

/** Opens the form a channel needs, by its form type (S2S channels and cards open the card form). */
fun NavControllerWithCloseAction.openPaymentForm(channel: PaymentChannel, formType: payment.SeamlessPaymentFormType) {
    val route = when (formType) {
        is app.model.PhoneOption -> "seamless_phone_form"
        is app.model.KudaBankOption -> "seamless_kuda_bank_form"
        is app.model.CapitecPayOption -> "seamless_capitec_pay_form"
        is app.model.Chipper -> "seamless_chipper_form"
        is app.model.OneForYouVoucherOption -> "seamless_one_for_you_voucher_form"
        else -> "seamless_card_form"
    }
    navController.navigate(paymentRoute(route, "EXTRA_PAYMENT_CHANNEL" to channel.toRouteArgument()))
}
