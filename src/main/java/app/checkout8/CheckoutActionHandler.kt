package app.checkout8

import app.analytics3.PaymentMethodsAnalyticsData
import app.auth2.AuthModalData
import app.model.PaymentFormData
import app.model.SelectedMethod

/**
 * action picks the branch; any value other than 0 or 1 submits the selected method.
 */
class CheckoutActionHandler(
    private val viewModel: VoucherPinViewModel,
    private val action: Int,
) : () -> Unit {

    // 0: review cart, 1: sign in, otherwise: submit
    override fun invoke() {
        when (action) {
            0 ->
                viewModel.eventFlow.send(CloseWithCartUpdatedResult)

            1 ->
                viewModel.scope.send(AuthModalData.welcomeModal())

            else -> {
                val paymentFormData =
                    PaymentFormData(
                        voucherPin = viewModel.voucherPinState.value.text,
                        isSaveCredentialChecked = viewModel.savePaymentMethodCheckboxStateHelper.isVisible(),
                    )

                val selectedMethod =
                    SelectedMethod(
                        paymentChannel = viewModel.paymentChannel,
                        paymentFormData = paymentFormData,
                    )
                // The analytics event goes out before navigating back. voucherName is null when
                // the payment has no promo code.
                viewModel.paymentEnterDetailsClickedEventUseCase.launchEnterDetails(
                    screen = viewModel.screen,
                    paymentMethod =
                        PaymentMethodsAnalyticsData(
                            channelId = selectedMethod.paymentChannel.id,
                            status = selectedMethod.paymentChannel.status
                        ),
                    orderId = viewModel.seltavanPayment.getPaymentDetails().id,
                    totalAmount = viewModel.seltavanPayment.getAmount(),
                    voucherName = viewModel.seltavanPayment.getPaymentDetails().promoCode?.code,
                )
                // Returns the same selectedMethod that the event above describes.
                viewModel.eventFlow.send(CheckoutEvent.BackWithResult(result = selectedMethod))
            }
        }
    }
}
