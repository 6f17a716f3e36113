package app.navigation2

import state.CdpFtueDialogState

/**
 * Only changes controller state; nothing is returned or awaited.
 */
fun showDialogSuspendLambda(viewModel: DashboardViewModel): suspend () -> Unit = {
    viewModel.cdpFtueController.updateState(CdpFtueDialogState.ShowDialog)
}
