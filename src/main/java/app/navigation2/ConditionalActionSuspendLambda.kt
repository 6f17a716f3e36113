/*
 * Branches on whether the first-time welcome is finished: if it is, the view model ends the
 * first-time experience; if not, its login requests are sent on EventBus, then its profile
 * observation is refreshed.
 */
package app.navigation2

import app.checkout.IsFirstTimeWelcomeFinishedUseCase
import wj.EventBus
import kotlinx.coroutines.CoroutineScope

class ConditionalActionSuspendLambda(
    private val viewModel: DashboardViewModel,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val checkout: IsFirstTimeWelcomeFinishedUseCase = viewModel.isFirstTimeWelcomeFinishedUseCase
        if (checkout()) {
            viewModel.onFirstTimeExperienceFinished()
        } else {
            EventBus.send(viewModel.loginRequests)
            DashboardViewModel.refreshProfileObservation(viewModel)
        }
    }
}
