/*
 * Shows one payment provider's form, picked by kind, and turns the form's result into navigation.
 * The channel comes from the route's EXTRA_PAYMENT_CHANNEL argument and is passed to a view model
 * that Koin builds for the form. Each field sends its edits to that view model through a handler
 * object built with an index. FormColumn draws the shared frame: title, fields, an optional save
 * checkbox and the Continue button. ViewModelScreen sends the view model's events to navigate. A
 * result that carries a selected method goes back to the hub; any other event pops the form.
 */
package app.forms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.checkout3.PaymentVisibilityController
import app.checkout3.VisibleState
import app.model.SelectedMethod
import app.ui.input.Invalid
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.state.BaseViewModel
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The provider forms of the payment graph (MultiActionLambda kind 16's PaymentFormContent): 0 Kuda
 * Bank (seamless_kuda_bank_form), 1 Chipper (seamless_chipper_form), 2 1ForYou voucher
 * (seamless_one_for_you_voucher_form), 3 Capitec Pay (seamless_capitec_pay_form). Each form's
 * fields go to its view model through its built handlers; Continue hands the chosen method to the
 * hub, back pops the form.
 */
@Composable
fun PaymentFormContent(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry, kind: Int) {
    // Decodes the JSON in the entry's EXTRA_PAYMENT_CHANNEL argument, as openPaymentForm encodes
    // it. The non-null assertions throw if the route was opened without that argument.
    val channel = entry.paymentChannel()
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, channel.name)
    // Both are declared without a value, so every branch of the when below must assign both. A new
    // kind needs its own view model and its own content.
    val viewModel: BaseViewModel
    val content: @Composable () -> Unit
    when (kind) {
        0 -> {
            // Koin builds this with the channel as its parameter, scoped to the current view model
            // store owner, so recomposing keeps the same instance.
            val vm = koinViewModel<checkout2.PaymentDetailsViewModel> { parametersOf(channel) }
            viewModel = vm
            content = {
                val payId = vm.bankFormState.collectAsState().value
                val phone = vm.phoneNumberState.collectAsState().value
                FormColumn(channel.name, vm.savePaymentMethodCheckboxStateHelper, checkout2.PresenterActionReference(vm, 3), payId, phone) {
                    // The handler objects get an index that tells the view model which input or
                    // action is meant. The index follows that view model's own numbering, so it
                    // can differ from form to form.
                    PaymentTextField("Pay ID", payId.text, payId.validationState, checkout2.PresenterValueReference(vm, 2))
                    PhoneField(phone, checkout2.PresenterValueReference(vm, 1))
                }
            }
        }
        1 -> {
            val vm = koinViewModel<app.callbacks.PaymentFormViewModel> { parametersOf(channel) }
            viewModel = vm
            content = {
                val email = vm.emailState.collectAsState().value
                val phone = vm.phoneState.collectAsState().value
                FormColumn(channel.name, vm.savePaymentMethodCheckboxStateHelper, app.callbacks.PresenterActionHandler(vm, 3), email, phone) {
                    PaymentTextField("Email", email.text, email.validationState, app.callbacks.PresenterValueHandler(vm, 2))
                    PhoneField(phone, app.callbacks.PresenterValueHandler(vm, 1))
                }
            }
        }
        2 -> {
            val vm = koinViewModel<app.checkout8.VoucherPinViewModel> { parametersOf(channel) }
            viewModel = vm
            content = {
                val pin = vm.voucherPinState.collectAsState().value
                FormColumn(channel.name, vm.savePaymentMethodCheckboxStateHelper, app.checkout8.CheckoutActionHandler(vm, 3), pin) {
                    PaymentTextField("Voucher PIN", pin.text, pin.validationState, app.checkout8.CheckoutInputHandler(vm, 0))
                }
            }
        }
        else -> {
            val vm = koinViewModel<paymentform.CapitecPayFormViewModel> { parametersOf(channel) }
            viewModel = vm
            content = {
                val email = vm.emailState.collectAsState().value as TextFieldState
                val phone = vm.formState.collectAsState().value as PhoneNumberTextFieldState
                val idNumber = vm.statusState.collectAsState().value
                val account = vm.idNumberState.collectAsState().value
                val enabled = vm.submitEnabled.collectAsState().value as Boolean
                FormColumn(channel.name, vm.savePaymentMethodCheckboxStateHelper, paymentform.ActionAdapter(vm, 3), enabled = enabled) {
                    PaymentTextField("Email", email.text, email.validationState, paymentform.StringInputAdapter(vm, 1))
                    PhoneField(phone, paymentform.StringInputAdapter(vm, 2))
                    PaymentTextField("ID number", idNumber.text, idNumber.validationState, paymentform.StringInputAdapter(vm, 4))
                    PaymentTextField("Account number", account.text, account.validationState, paymentform.StringInputAdapter(vm, 3))
                }
            }
        }
    }
    // Four view models send four different BackWithResult classes, each carrying selectedMethod. A
    // null selection, or any other event, just pops this form off the back stack.
    val navigate: (Any?) -> Unit = { event ->
        val selected: SelectedMethod? = when (event) {
            is checkout2.BackWithResult -> event.selectedMethod
            is app.callbacks.BackWithResultAction -> event.selectedMethod
            is app.checkout8.BackWithResult -> event.selectedMethod
            is paymentform.BackWithResult -> event.selectedMethod
            else -> null
        }
        if (selected != null) nav.backToHubWithResult("PAYMENT_METHOD_RESULT_KEY", selected.toMethodResult()) else nav.navController.popBackStack()
    }
    // A composable lambda is called at runtime with a composer and a change mask, which is the
    // shape ViewModelScreen takes.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** A form's fields, its save checkbox (when offered) and Continue (while every field is filled and valid). */
@Composable
private fun FormColumn(name: String, saveHelper: Any, submit: () -> Unit, vararg fields: Any, enabled: Boolean? = null, body: @Composable () -> Unit) {
    // saveHelper is typed Any, so a helper of any other type throws ClassCastException here.
    val save = saveHelper as PaymentVisibilityController
    val saveState = save.visibilityState.collectAsState().value
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(name)
        body()
        // The checkbox is drawn only while the helper's state is VisibleState. Ticking it passes
        // the new checked value to setVisible.
        if (saveState is VisibleState) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(saveState.isChecked, { save.setVisible(it) })
                Text("Save for next time")
            }
        }
        // A field counts as filled only if its text is not blank and its state is not Invalid. For
        // example, text "  " makes the button disabled. Other objects count as filled, and with no
        // fields at all, all() gives true.
        val filled = fields.all { field ->
            when (field) {
                is TextFieldState -> field.text.isNotBlank() && field.validationState !is Invalid
                is PhoneNumberTextFieldState -> field.text.isNotBlank() && field.validationState !is Invalid
                else -> true
            }
        }
        // The caller's enabled value wins when it is given. Otherwise the filled check decides.
        Button(submit, Modifier.fillMaxWidth(), enabled = enabled ?: filled) { Text("Continue") }
    }
}

/** A phone number field under its dial code. */
@Composable
private fun PhoneField(phone: PhoneNumberTextFieldState, onChange: (Any?) -> Unit) {
    // A null dial code shows as "Dial code +" with nothing after it.
    Text("Dial code +" + (phone.dialCode ?: ""))
    PaymentTextField("Phone number", phone.text, phone.validationState) { onChange(it) }
}
