package app.earn

import com.seltavan.common.BundleViewModel

class WalletRefreshCoroutine(
    val owner: CdpViewModel,
) : suspend (qv.g0_2) -> Unit {
    /**
     * The scope argument is ignored; the refresh task is handed to
     * BundleViewModel.runOnDispatcher.
     */
    override suspend fun invoke(scope: qv.g0_2) {
        BundleViewModel.runOnDispatcher(WalletRefreshTask(owner))
    }
}
