/*
 * Maps one of four button actions of the Capitec Pay form onto its view model, chosen by kind. The
 * actions are: close with a cart-updated result; send the welcome auth modal to the error events;
 * trigger the events channel; or, for any other kind, collect the form into a selected payment
 * method, report the enter-details analytics event and navigate back with that selection.
 */
package paymentform

import app.auth2.AuthModalData
import app.auth2.AuthModalDataCompanion
import app.util.trigger

// Runs the form's button actions on the view model; kind selects the action.
@Suppress("RedundantNullableReturnType", "UNUSED_PARAMETER", "USELESS_IS_CHECK", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
internal class ActionAdapter(
    private val viewModel: CapitecPayFormViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.sendViewEvent(CloseWithCartUpdatedResult.instance)
            }
            1 -> {
                viewModel.errorEvents.trySend(AuthModalDataCompanion.welcomeModal(AuthModalData.Companion))
            }
            2 -> {
                viewModel.events.trigger()
            }
            else -> {
                // The phone, status and ID number are each passed only while their validation
                // state is Empty, and null otherwise. The email is always taken as typed.
                val phoneState = viewModel.formState.value as app.ui.input.PhoneNumberTextFieldState
                val isEmpty = phoneState.validationState is app.ui.input.Empty
                val phoneNumber = if (isEmpty) viewModel.phoneNumberWithDialCodeHelper.formatFieldState(phoneState) else null
                val statusField = viewModel.statusState.value as app.ui.input.TextFieldState
                val statusText = if (statusField.validationState is app.ui.input.Empty) (statusField.text) else null
                val idNumberField = viewModel.idNumberState.value as app.ui.input.TextFieldState
                val idNumberText = if (idNumberField.validationState is app.ui.input.Empty) (idNumberField.text) else null
                val email = (viewModel.emailState.value as app.ui.input.TextFieldState).text
                // The save-payment-method flag is the checkbox's current visibility.
                val savePaymentMethod = (viewModel.savePaymentMethodCheckboxStateHelper as app.checkout3.PaymentVisibilityController).isVisible()
                // Only the email, phone, save flag, status and ID number slots are filled. The
                // remaining slots stay null.
                val formData = app.model.PaymentFormData(null, null, null, null, email, phoneNumber, null, null, savePaymentMethod, statusText, idNumberText)
                val paymentChannel = viewModel.paymentChannel
                val selectedMethod = app.model.SelectedMethod(paymentChannel, formData, null)
                val tracker = viewModel.paymentEnterDetailsClickedEventUseCase
                val screenName = app.analytics.event.ScreenName.CapitecPayForm
                val channel = selectedMethod.paymentChannel
                val paymentMethod = app.analytics3.PaymentMethodsAnalyticsData(channel.id, channel.status)
                val payment = viewModel.acmePayment
                val paymentId = payment.getPaymentDetails().currencySymbol
                val amount = payment.getAmount()
                val promoCode = payment.getPaymentDetails().promoCode
                // Analytics is reported first. BackWithResult then carries the same selectedMethod
                // back to the caller.
                tracker.launchEnterDetails(screenName, paymentMethod, paymentId, amount, promoCode?.code)
                viewModel.sendViewEvent(BackWithResult(selectedMethod))
            }
        }
    }
}
