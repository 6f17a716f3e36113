/*
 * Builds a coroutine block that runs the view model's after-restore initialization helper.
 */
package app.navigation2

import kotlinx.coroutines.CoroutineScope

fun refreshSuspendLambda(viewModel: DashboardViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.appInitializationAfterRestoreHelper()
}
