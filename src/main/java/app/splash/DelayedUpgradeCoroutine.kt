/*
 * Suspend block that runs UpgradeFlowCoroutine through withAppTimeout with a 30000 ms (30 s)
 * limit.
 */
package app.splash

import com.seltavan.common.withAppTimeout
import kotlinx.coroutines.CoroutineScope

class DelayedUpgradeCoroutine(
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        withAppTimeout(30000L, UpgradeFlowCoroutine(this.viewModel))
    }
}
