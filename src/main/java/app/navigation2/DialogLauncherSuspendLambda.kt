/*
 * Wraps showDialogSuspendLambda in a coroutine block that hands it to runOnDispatcher.
 */
package app.navigation2

import com.seltavan.common.runOnDispatcher
import kotlinx.coroutines.CoroutineScope

fun dialogLauncherSuspendLambda(viewModel: DashboardViewModel): suspend CoroutineScope.() -> Unit = {
    runOnDispatcher(showDialogSuspendLambda(viewModel))
}
