/*
 * Turns a payment option result into SavedPaymentViewModel state. A free option clears the state,
 * a missing option sets an error-style state, and a paid option loads its bundle inside a child
 * coroutine scope.
 */
package app.checkout6

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.checkout4.FreePaymentOption
import app.checkout4.NonFreePaymentOption
import paymentoption.PaymentOption
import app.ui.host.ValidationState

class ResultHandlingCoroutine(
        private val result: PaymentOption?,
        private val viewModel: SavedPaymentViewModel,
        private val isRetry: Boolean,
        private val requestId: Int,
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        if (result is FreePaymentOption) {
            viewModel.stateFlow.value = null
            return
        }

        if (result == null) {
            viewModel.stateFlow.value = PaymentState(
                ValidationState.InitialOrError,
                false,
                true,
                false,
                null,
                emptyList(),
                emptyList()
            )
            return
        }

        if (result is NonFreePaymentOption) {

            // coroutineScope suspends until BundleLoadContinuation and any children it starts have
            // finished. Any other PaymentOption subtype falls through and changes nothing.
            coroutineScope(

                    BundleLoadContinuation(requestId, result, viewModel, null, isRetry)

            )
        }
    }
}
