/*
 * Handles button presses on the edit payment form. Kind 0 passes the view model's scope to
 * EventBus.trigger. Any other kind runs the submit flow inside launchWithProgress, with two
 * DialogCallbackAdapter instances cast to a progress-flag handler and an error handler. The submit
 * flow reads the form fields, sends the credential update through the repository, records the
 * saved-details click and then sends BackWithSuccessEvent, in that order.
 */
package feature.editpayform

import app.analytics.event.ScreenName
import app.analytics3.PaymentMethodsAnalyticsData
import app.model.PaymentStatus
import app.model.UpdateCustomerCredentialData
import app.payment4.launchWithProgress
import app.bundle.DialogCallbackAdapter
import app.ui.input.Empty
import wj.EventBus

/**
 * Bound reference to a button handler of the view model, chosen by [kind]:
 * 0 country button, anything else the submit button.
 */
class ButtonClickReference(
    private val receiver: EditCapitecPayFormViewModel,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> EventBus.trigger(receiver.scope)
            else -> receiver.launchWithProgress(
                DialogCallbackAdapter(receiver, 6) as suspend (Boolean) -> Unit,
                DialogCallbackAdapter(receiver, 7) as suspend (Throwable) -> Unit,
            ) {
                // The phone is sent only when its field's validation state is Empty, formatted
                // with its dial code by the helper; any other state sends null.
                val phone = receiver.phoneFormState.value.takeIf { it.validationState is Empty }
                    ?.let { receiver.phoneNumberWithDialCodeHelper.formatFieldState(it) }
                // The same rule applies to the two plain text fields: a field whose state is not
                // Empty sends null rather than its text.
                val idNumber = receiver.notBlankState.value.takeIf { it.validationState is Empty }?.text
                val accountNumber = receiver.idNumberState.value.takeIf { it.validationState is Empty }?.text
                // Email is sent as typed, whatever its validation state.
                val email = receiver.emailFormState.value.text
                receiver.updateCustomerCredentialUseCase.paymentRepository.trackPaymentEvent(
                    UpdateCustomerCredentialData(
                        receiver.data.credentialId,
                        receiver.data.paymentChannelId,
                        receiver.data.paymentMethodTypeId,
                        phone,
                        email,
                        accountNumber,
                        idNumber,
                        receiver.data.defaultPaymentCredential
                    )
                )

                val paymentDetails = receiver.directPayment.getPaymentDetails()
                val amount = receiver.directPayment.getAmount()
                val promoCode = receiver.directPayment.getPaymentDetails().promoCode

                // The analytics event always reports the channel as PaymentStatus.Active and
                // passes the promo code only when one is set.
                receiver.paymentUpdateSavedDetailsClickedEventUseCase.launchUpdateSavedDetails(
                    ScreenName.EditCapitecPayForm,
                    PaymentMethodsAnalyticsData(
                        receiver.data.paymentChannelId,
                        PaymentStatus.Active,
                    ),
                    paymentDetails.currencySymbol,
                    amount,
                    promoCode?.code
                )

                // Reached only if both calls above return without throwing.
                receiver.eventFlow.send(BackWithSuccessEvent.INSTANCE)
            }
        }
    }
}
