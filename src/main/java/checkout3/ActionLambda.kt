package checkout3

import androidx.lifecycle.viewModelScope
import app.checkout11.AddToCartToastAction
import app.checkout11.PackageSelectionStepState
import events.fireEvent
import flows.MappedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ActionLambda(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int,
) : () -> Any {
    /**
     * Kinds 0 to 3 run perform() and return Unit. Any other kind does nothing and returns a
     * MappedFlow over productBundleState.
     */
    override fun invoke(): Any =
        when (kind) {
            0, 1, 2, 3 -> {
                perform()
                Unit
            }
            else -> MappedFlow(viewModel.productBundleState, 21)
        }

    fun perform() {
        when (kind) {
            0 -> fireEvent(viewModel.openCart)
            1 -> viewModel.toastEmitter.show(viewModel.viewModelScope, AddToCartToastAction)
            2 -> fireEvent(viewModel.openCheckout)
            else -> {
                // Reached for kind 3. Subscriptions drop their order summary, and one-off purchases
                // refresh the purchase delegate instead.
                val isCombo = viewModel.isSubscription.value
                if (isCombo) {
                    // Mask 15 keeps every field but the order summary, which becomes null
                    (viewModel.subscriptionSelectionStepStateHelper.state as MutableStateFlow<PackageSelectionStepState>).update { PackageSelectionStepState.copy(it, null, null, null, 15) }
                } else {
                    viewModel.purchaseDelegate.refresh()
                }
            }
        }
    }
}
