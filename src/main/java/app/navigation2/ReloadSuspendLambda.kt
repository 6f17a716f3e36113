package app.navigation2

import kotlinx.coroutines.CoroutineScope

fun reloadSuspendLambda(viewModel: DashboardViewModel): suspend CoroutineScope.() -> Unit = {
    if (viewModel.cdpFtueFeature.isFeatureEnabled(true)) {
        // When the feature is disabled, the modal visibility is left unchanged.
        viewModel.cdpFtueModalVisible.value = viewModel.cdpFtueStatus.repository.fetchStatus(true).showModal
    }
}
