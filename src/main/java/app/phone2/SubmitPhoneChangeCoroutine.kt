/*
 * Submits an edited phone number. It reads the saved credential's ids from the view model's data
 * and formats the current phone field. It then sends the update data through a payment repository
 * and launches the update-saved-details analytics event. Finally it navigates back with a success
 * action. The steps run in order in one coroutine, so an exception in any step stops the ones
 * after it.
 */
package app.phone2

import app.ui.input.PhoneNumberTextFieldState
import kotlinx.coroutines.CoroutineScope
import app.model.PaymentStatus
import app.model.UpdateCustomerCredentialData
import app.analytics3.PaymentMethodsAnalyticsData

class SubmitPhoneChangeCoroutine(
    private val viewModel: PhoneEditViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val customerId = viewModel.data.credentialId
        val channelId = viewModel.data.paymentChannelId
        val typeId = viewModel.data.paymentMethodTypeId
        val isDefault = viewModel.data.defaultPaymentCredential

        // Throws ClassCastException if phoneNumberState holds anything other than a
        // PhoneNumberTextFieldState.
        val currentState = viewModel.phoneNumberState.value as PhoneNumberTextFieldState
        val fullNumber = viewModel.phoneNumberWithDialCodeHelper.formatFieldState(currentState)

        // The formatted full number is the phone number. E-mail, account and id numbers are sent
        // as null.
        val updateData = UpdateCustomerCredentialData(
            customerId,
            channelId,
            typeId,
            fullNumber,
            null,
            null,
            null,
            isDefault
        )

        // The data goes through the use case's own paymentRepository property, not through
        // viewModel.paymentRepository, which is used below.
        viewModel.updateCustomerCredentialUseCase.paymentRepository.trackPaymentEvent(updateData)

        // The analytics data always marks the channel PaymentStatus.Active, with paymentChannelId
        // as the method id. getPaymentDetails() is called twice, and a missing promoCode sends
        // null.
        viewModel.paymentUpdateSavedDetailsClickedEventUseCase.launchUpdateSavedDetails(
            viewModel.screenName,
            PaymentMethodsAnalyticsData(viewModel.data.paymentChannelId, PaymentStatus.Active),
            viewModel.paymentRepository.getPaymentDetails().currencySymbol,
            viewModel.paymentRepository.getAmount(),
            viewModel.paymentRepository.getPaymentDetails().promoCode?.code
        )

        // Reached only if every call above returned without throwing, so a failure leaves the
        // screen open with no success action sent.
        viewModel.sendViewEvent(BackWithSuccessAction.INSTANCE)
    }
}
