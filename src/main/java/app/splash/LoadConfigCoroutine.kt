/*
 * Runs StartupSequencer over the initialize use case inside coroutineScope, returning once its
 * children finish.
 */
package app.splash

import kotlinx.coroutines.coroutineScope as scoped
import app.checkout.StartupSequencer

class LoadConfigCoroutine(
    private val viewModel: SplashViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        scoped(StartupSequencer(this.viewModel.initializeUseCase, null))
    }
}
