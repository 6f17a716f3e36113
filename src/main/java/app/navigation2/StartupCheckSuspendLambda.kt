/*
 * Checks daily bonus eligibility on the dispatcher provider's secondary dispatcher and suspends
 * until the check returns. If eligible, it sends the view model's profile events; otherwise it
 * refreshes profile observation.
 */
package app.navigation2

import app.checkout.DailyBonusEligibility
import wj.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

fun startupCheckSuspendLambda(viewModel: DashboardViewModel): suspend CoroutineScope.() -> Unit = {
    val promptDependencies = viewModel.shouldShowHomeScreenOneTapUseCase
    if (withContext(promptDependencies.dispatcherProvider.secondary) { DailyBonusEligibility(promptDependencies).eligible() }) {
        EventBus.send(viewModel.profileEvents)
    } else {
        DashboardViewModel.refreshProfileObservation(viewModel)
    }
}
