package app.navigation2

import app.checkout.CheckoutModel
import app.ui.state.EventBus
import kotlinx.coroutines.CoroutineScope

class ConditionalActionSuspendLambda(
    private val viewModel: DashboardViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val checkout: CheckoutModel = viewModel.isFirstTimeWelcomeFinishedUseCase
        // Exactly one branch runs. If the check is false, the login request is posted before
        // profile observation is refreshed.
        if (checkout.repository.invoke()) {
            viewModel.onFirstTimeExperienceFinished()
        } else {
            EventBus.postDefault(viewModel.loginRequests)
            DashboardViewModel.refreshProfileObservation(viewModel)
        }
    }
}
