/*
 * Turns a numeric action code into one checkout step: closing with a cart-updated result, pushing
 * the welcome sign-in modal into the view model's scope, or building the selected payment method
 * and leaving with it. Every value is read from the view model at the moment of invoke, so the
 * handler holds no state beyond its code.
 */
package app.checkout8

import app.analytics3.PaymentMethodsAnalyticsData
import app.auth2.AuthModalData
import app.auth2.AuthModalDataCompanion
import app.model.PaymentFormData
import app.model.SelectedMethod

class CheckoutActionHandler(
    private val viewModel: VoucherPinViewModel,
    private val action: Int,
) : () -> Unit {

    // 0: review cart, 1: sign in, otherwise: submit
    override fun invoke() {
        when (action) {
            0 ->
                viewModel.sendViewEvent(CloseWithCartUpdatedResult.INSTANCE)

            1 ->
                viewModel.scope.trySend(AuthModalDataCompanion.welcomeModal(AuthModalData.Companion))

            else -> {
                // Only the eighth positional argument (the current voucher PIN text) and the ninth
                // (whether the save-method checkbox is visible) are filled; all other form fields
                // stay null.
                val paymentFormData =
                    PaymentFormData(
                        null, null, null, null, null, null, null,
                        viewModel.voucherPinState.value.text,
                        viewModel.savePaymentMethodCheckboxStateHelper.isVisible(),
                        null, null,
                    )

                val selectedMethod =
                    SelectedMethod(
                        viewModel.paymentChannel,
                        paymentFormData,
                        null,
                    )
                // Analytics gets the channel's id and status, plus the currency symbol, amount and
                // optional promo code from shopPayment; it is launched before the back event is
                // sent.
                viewModel.paymentEnterDetailsClickedEventUseCase.launchEnterDetails(
                    viewModel.screen,
                    PaymentMethodsAnalyticsData(
                        selectedMethod.paymentChannel.id,
                        selectedMethod.paymentChannel.status
                    ),
                    viewModel.shopPayment.getPaymentDetails().currencySymbol,
                    viewModel.shopPayment.getAmount(),
                    viewModel.shopPayment.getPaymentDetails().promoCode?.code,
                )
                viewModel.sendViewEvent(BackWithResult(selectedMethod))
            }
        }
    }
}
