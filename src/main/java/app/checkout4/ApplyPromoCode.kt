/*
 * Sends the given code through the payment repository's sendOtp, then restarts the view model's
 * promo countdown.
 */
package app.checkout4

import app.payments.PaymentRepository

internal class ApplyPromoCode(
    private val viewModel: CheckoutViewModel,
    private val code: String
) {
    suspend fun run() {
        (viewModel.sendOtpUseCase.repository as PaymentRepository).sendOtp(code)
        viewModel.restartPromoCountdown()
    }
}
