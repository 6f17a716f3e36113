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

        // Throws ClassCastException if uiState3 holds anything other than a
        // PhoneNumberTextFieldState.
        val currentState = viewModel.uiState3.value as PhoneNumberTextFieldState
        val fullNumber = viewModel.phoneNumberWithDialCodeHelper.formatFieldState(currentState)

        // The formatted full number is passed as country. Both name fields and vpn are sent as
        // null.
        val updateData = UpdateCustomerCredentialData(
            credentialId = customerId,
            paymentChannelId = channelId,
            paymentMethodTypeId = typeId,
            country = fullNumber,
            firstName = null,
            lastName = null,
            vpn = null,
            defaultPaymentCredential = isDefault
        )

        // Analytics and back navigation run only after submit returns. If it throws, neither
        // happens.
        viewModel.updateCustomerCredentialUseCase.submit(updateData)

        viewModel.paymentUpdateSavedDetailsClickedEventUseCase.launchUpdateSavedDetails(
            viewModel.screenName,
            PaymentMethodsAnalyticsData(viewModel.data.paymentChannelId, PaymentStatus.Active),
            viewModel.paymentSession.getPaymentDetails().paymentMethodName,
            viewModel.paymentSession.getAmount(),
            viewModel.paymentSession.getPaymentDetails().promoCode?.code
        )

        // Emitted last, so navigation happens only after the update and the analytics launch.
        viewModel.eventFlow.tryEmit(BackWithSuccessAction)
    }
}
