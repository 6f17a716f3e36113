/*
 * Captures a payment instruction step and a callback, so that a call with no arguments hands that
 * step to the callback.
 */
package app.wallet.ui

import app.model.PaymentInstructionStep

class BoundStepCallback(
    private val callback: (PaymentInstructionStep) -> Unit,
    private val argument: PaymentInstructionStep,
    private val actionId: Int,
) : () -> Unit {

    override fun invoke() {
        callback(argument)
    }

}
