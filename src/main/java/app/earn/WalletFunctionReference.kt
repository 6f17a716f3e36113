/*
 * Bound function reference to a CdpViewModel method, where kind picks the reported name and
 * signature and also the work done on invoke. Kind 0 takes a BalanceItem and records it as the
 * selection, and kind 1 takes a Boolean switch value, stores it in state and launches a
 * ScheduleCoroutine.
 */
package app.earn

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update

class WalletFunctionReference(
    receiver: CdpViewModel,
    val kind: Int,
) : FunctionReferenceImpl(
    1,
    receiver,
    CdpViewModel::class.java,
    if (kind != 1) "visibleBalanceChanged" else "onCdpPreferenceSwitchCheckedChange",
    if (kind != 1) {
        "visibleBalanceChanged(Lcom/seltavan/shop/ui/wallet/main/BalanceItem;)V"
    } else {
        "onCdpPreferenceSwitchCheckedChange(Z)V"
    },
    0,
), (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (kind) {
            0 -> {
                val item = p0 as BalanceItem
                val viewModel = receiver as CdpViewModel
                viewModel.selectedItem = item
                // Only a Cdp item sets isVisible to true, and any other BalanceItem sets it to
                // false.
                val isVisible = item is Cdp
                viewModel.state.update { state -> state.copy(isVisible = isVisible) }
            }

            else -> {
                val isEnabled = p0 as Boolean
                val viewModel = receiver as CdpViewModel
                viewModel.state.update { state -> state.copy(isEnabled = isEnabled) }
                // isEnabled is written before launchWithProgress is called, so state already holds
                // the new value when ScheduleCoroutine starts.
                viewModel.launchWithProgress(
                    block = ScheduleCoroutine(viewModel, isEnabled),
                )
            }
        }
    }
}
