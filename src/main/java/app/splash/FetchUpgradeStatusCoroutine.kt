package app.splash

import kotlinx.coroutines.CoroutineScope
import upgrade.NoUpgrade
import upgrade.UpgradeStrategy

class FetchUpgradeStatusCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: SplashViewModel
) : suspend () -> UpgradeStrategy {
    override suspend operator fun invoke(): UpgradeStrategy {
        // Any failure is treated as "no upgrade"
        return runCatching {
            // A failed cast is caught too, so an unexpected result also falls back to NoUpgrade.
            this.viewModel.getAppUpgradeStrategyUseCase.appUpgradeRepository.getUpgradeStrategy() as UpgradeStrategy
        }.getOrElse { NoUpgrade }
    }
}
