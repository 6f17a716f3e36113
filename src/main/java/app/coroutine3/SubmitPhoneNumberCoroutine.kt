package app.coroutine3

import app.analytics3.PaymentMethod
import app.model.PaymentStatus
import app.model.UpdateCustomerCredentialData

internal suspend fun submitPhoneNumber(viewModel: PhoneNumberViewModel) {
    val data = viewModel.data
    val phoneNumberValue = viewModel.phoneValidator.formatFieldState(viewModel.formState.value)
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

    // If submit throws, the analytics event and PhoneNumberSubmitted below are skipped. Both
    // follow only a completed submit.
    viewModel.updateCustomerCredentialUseCase.submit(updateData)

    val screeName = viewModel.screen
    val paymentMethod = PaymentMethod(
        type = viewModel.data.paymentChannelId,
        status = PaymentStatus.Active,
    )
    val paymentFlow = viewModel.seltavanPayment.getPaymentSummary()
    val paymentAmount = viewModel.seltavanPayment.getAmount()
    // promoCode may be null, and then no promo is tracked.
    val promoCode = viewModel.seltavanPayment.getPaymentSummary().promoCode
    viewModel.paymentUpdateSavedDetailsClickedEventUseCase.trackUpdateSavedDetails(
        screeName = screeName,
        paymentMethod = paymentMethod,
        flowType = paymentFlow.id,
        amount = paymentAmount,
        promo = promoCode?.code,
    )
    // Sent last, after the submit and the tracking have both finished.
    viewModel.events.send(PhoneNumberSubmitted)
}
