/*
 * Suspend block that reruns view-model initialization with true and ignores the scope it receives.
 */
package app.splash

import kotlinx.coroutines.CoroutineScope

class CheckUpgradeCoroutine(
    private val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        this.viewModel.runInitialization(true)
    }
}
