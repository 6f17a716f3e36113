/*
 * Handles a click on an OTP dialog button. The authorize button sends the typed code and
 * transaction reference to the payment repository, then passes the result and email on as a
 * PaymentDestination. Any other button sends a CLOSED dismissal event.
 */
package app.payment.otp

import app.bundle.DialogCallbackAdapter
import app.payment4.launchWithProgress

// button 0 is the authorize button, any other value the cancel button
class ButtonClickAction(private val viewModel: EnterOtpViewModel, private val button: Int) : () -> Unit {
    override fun invoke() {
        when (button) {
            // The code is read from resultState when the block runs, so the latest typed text is
            // the one sent.
            0 -> viewModel.launchWithProgress(ErrorProgressAdapter(viewModel), DialogCallbackAdapter(viewModel, 29) as suspend (Throwable) -> Unit, block = {
                val transactionReference = viewModel.transactionReference
                val otp = viewModel.resultState.value.text

                viewModel.authorizePaymentByOtpUseCase.paymentRepository.sendOtp(transactionReference, otp)
                    .run { viewModel.eventFlow.send(PaymentDestination(this, viewModel.email)) }
            })
            else -> viewModel.sendViewEvent(OtpDismissedOutcome.CLOSED)
        }
    }
}
