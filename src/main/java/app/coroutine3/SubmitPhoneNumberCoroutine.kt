/*
 * Submits the edited phone number. It builds update data from the stored credential with the
 * formatted number, passes it to the repository, then records an analytics event with screen,
 * channel, currency, amount and promo code, and finally sends a success-back event.
 */
package app.coroutine3

import app.analytics3.PaymentMethodsAnalyticsData as PaymentMethod
import app.model.PaymentStatus
import app.model.UpdateCustomerCredentialData
import app.ui.input.PhoneNumberTextFieldState

internal suspend fun submitPhoneNumber(viewModel: PhoneNumberViewModel) {
    val data = viewModel.data
    // The form state must be a PhoneNumberTextFieldState, otherwise this cast throws before
    // anything is sent.
    val phoneNumberValue = viewModel.phoneNumberWithDialCodeHelper.formatFieldState(viewModel.formState.value as PhoneNumberTextFieldState)
    val updateData = UpdateCustomerCredentialData(
        data.credentialId,
        data.paymentChannelId,
        data.paymentMethodTypeId,
        phoneNumberValue,
        null,
        null,
        null,
        data.defaultPaymentCredential,
    )

    viewModel.updateCustomerCredentialUseCase.paymentRepository.trackPaymentEvent(updateData)

    val screeName = viewModel.screen
    val paymentMethod = PaymentMethod(
        viewModel.data.paymentChannelId,
        PaymentStatus.Active,
    )
    val paymentFlow = viewModel.seltavanPayment.getPaymentDetails()
    val paymentAmount = viewModel.seltavanPayment.getAmount()
    val promoCode = viewModel.seltavanPayment.getPaymentDetails().promoCode
    viewModel.paymentUpdateSavedDetailsClickedEventUseCase.launchUpdateSavedDetails(
        screeName,
        paymentMethod,
        paymentFlow.currencySymbol,
        paymentAmount,
        promoCode?.code,
    )
    // Reached only if every call above completed without throwing.
    viewModel.sendViewEvent(BackWithSuccessResult.INSTANCE)
}
