/*
 * Routes one input value into the view model, chosen by a fixed action id.
 */
package app.wallet.ui

import app.model.PaymentInstructionStep

class InputActionRef(
    private val viewModel: PaymentInstructionsViewModel,
    private val actionId: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // 0: copy button of a step, else: checkbox state change
        when (actionId) {
            0 -> {
                // If p1 is not a step, the cast throws ClassCastException.
                val hafasResponse = (p1 as PaymentInstructionStep).value
                // A step whose value is null sends nothing, and trySend never suspends.
                if (hafasResponse != null) viewModel.eventChannel.trySend(hafasResponse)
            }
            else -> {
                // If p1 is null or not a Boolean, this cast throws.
                viewModel.isSubmittingState.value = p1 as Boolean
            }
        }
    }

}
