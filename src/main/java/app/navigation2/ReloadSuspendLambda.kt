/*
 * When CDP is enabled, sets isLogoutPending to the showIntroDialog value from the CDP first-time
 * preference.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope

fun reloadSuspendLambda(viewModel: DashboardViewModel): suspend CoroutineScope.() -> Unit = {
    if (viewModel.isCdpEnabledUseCase.isFeatureEnabled(true)) {
        viewModel.isLogoutPending.value = viewModel.getCdpFtuePreferenceUseCase(true).showIntroDialog
    }
}
