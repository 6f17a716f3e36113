package app.wallet.ui

import app.auth2.AuthModalData
import app.cdp.wallet.BackDestination
import app.cdp.wallet.ShopDestination
import app.cdp.wallet.WalletDestination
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
                viewModel.isShownState.value = false
                viewModel.sendViewEvent(BackDestination.INSTANCE)
            }
            1 -> {
                viewModel.isShownState.value = false
                viewModel.sendViewEvent(ShopDestination.INSTANCE)
            }
            2 -> {
                viewModel.sendViewEvent(WalletDestination.INSTANCE)
            }
            3 -> {
                // Only case that sends an AuthModalData (to effectsChannel) instead of a screen
                // event; it carries the view model's email, no dialog type or reset hash.
                viewModel.effectsChannel.trySend(
                    AuthModalData(
                        AuthFlowType.Welcome,
                        viewModel.email,
                        null,
                        null, false, null, 48
                    )
                )
            }
            4 -> {
                viewModel.isShownState.value = false
                viewModel.sendViewEvent(ShopDestination.INSTANCE)
            }
            else -> {
                viewModel.sendViewEvent(ShopDestination.INSTANCE)
            }
        }
    }
}
