/*
 * Suspend block that asks the upgrade repository for the update status and returns it as an
 * UpgradeStrategy, which UpgradeFlowCoroutine then branches on.
 */
package app.splash

import kotlinx.coroutines.CoroutineScope
import app.model.NoUpdate as NoUpgrade
import app.model.ErrorBase as UpgradeStrategy

class FetchUpgradeStatusCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: SplashViewModel
) : suspend () -> UpgradeStrategy {
    override suspend operator fun invoke(): UpgradeStrategy {
        // Any failure is treated as "no upgrade"
        return runCatching {
            // A result that is not an UpgradeStrategy fails this cast and also yields NoUpgrade.
            this.viewModel.getAppUpgradeStrategyUseCase.appUpgradeRepository.resolveUpdateStatus() as UpgradeStrategy
        }.getOrElse { NoUpgrade }
    }
}
