/*
 * Restarts saved-payment validation for the current payment state. The state is read once, any
 * earlier validation job is cancelled, and a new job is launched in the saved payment holder's own
 * scope without waiting for it to finish.
 */
package app.checkout4

import app.checkout6.SavedPaymentViewModel
import kotlinx.coroutines.launch

internal class RestartJob(
    private val viewModel: CheckoutViewModel
) {
    suspend fun run() {
        val savedPaymentHolder = viewModel.savedPaymentHolder
        val paymentState = viewModel.currentPaymentState()
        val savedPayment = savedPaymentHolder as SavedPaymentViewModel
        // Cancel any in-flight validation job and start a fresh one
        savedPayment.validationJob?.cancel()
        savedPayment.validationJob = savedPayment.scope.launch { savedPayment.runValidation(paymentState) }
    }
}
