package app.navigation2

import appcontext.AppContextProvider
import app.checkout.DailyBonusEligibility
import wj.EventBus
import kotlinx.coroutines.CoroutineScope

/**
 * The eligibility check runs on the background dispatcher. The result picks exactly one path.
 */
fun startupCheckSuspendLambda(viewModel: DashboardViewModel): suspend CoroutineScope.() -> Unit = {
    val promptDependencies = viewModel.oneTapPromptDependencies
    if (AppContextProvider.withDispatcher(
            promptDependencies.dispatcherProvider.background,
            DailyBonusEligibility(promptDependencies, null),
        )
    ) {
        // When eligible, only the bonus event is sent, and the startup flow does not proceed here.
        EventBus.send(viewModel.showDailyBonusEvent)
    } else {
        // Reached only when not eligible for the daily bonus.
        DashboardViewModel.proceedAfterStartupCheck(viewModel)
    }
}
