package app.wallet.ui

import app.auth2.AuthModalData
import com.seltavan.shop.ui.auth.AuthFlowType

/**
 * Wraps one click handler per actionId so each button can hold its own no-argument callback over
 * the same view model.
 */
class ClickActionRef(
    private val viewModel: PaymentInstructionsViewModel,
    private val actionId: Int,
) : () -> Unit {

    override fun invoke() {
        // 0: retry, 1 and 4: go to shop, 2: view wallet, 3: sign in or sign up,
        // else: go to shop without resetting the flag
        when (actionId) {
            0 -> {
                viewModel.isShownState.update(false)
                viewModel.effectsChannel.send(DeleteAccountCoroutine)
            }
            1 -> {
                viewModel.isShownState.update(false)
                viewModel.effectsChannel.send(ReturnEvent)
            }
            2 -> {
                viewModel.effectsChannel.send(LogoutCoroutine)
            }
            3 -> {
                // Only case that sends an AuthModalData instead of an effect; it carries the view
                // model's email and leaves both trailing fields null.
                viewModel.isRetryingState.send(
                    AuthModalData(
                        AuthFlowType.Welcome,
                        viewModel.email,
                        null,
                        null
                    )
                )
            }
            4 -> {
                viewModel.isShownState.update(false)
                viewModel.effectsChannel.send(ReturnEvent)
            }
            else -> {
                viewModel.effectsChannel.send(ReturnEvent)
            }
        }
    }
}
