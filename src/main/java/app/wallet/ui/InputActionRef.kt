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
                val hafasResponse = (p1 as PaymentInstructionStep).value
                if (hafasResponse != null) viewModel.eventChannel.send(hafasResponse)
            }
            else -> {
                viewModel.isSubmittingState.update(p1 as Boolean)
            }
        }
    }

}
