/*
 * Suspend block that ignores its scope and passes a WalletRefreshTask for owner to
 * BundleViewModel.runOnDispatcher.
 */
package app.earn

import com.seltavan.common.BundleViewModel

class WalletRefreshCoroutine(
    val owner: CdpViewModel,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        BundleViewModel.runOnDispatcher(WalletRefreshTask(owner))
    }
}
