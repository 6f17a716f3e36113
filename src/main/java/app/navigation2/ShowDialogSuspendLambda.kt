/*
 * Builds a suspend block that calls showCdpFtue with the ShowWalletDialog type.
 */
package app.navigation2

import app.cdp3.CdpFtueType

fun showDialogSuspendLambda(viewModel: DashboardViewModel): suspend () -> Unit = {
    viewModel.updateCdpFtuePreferencesUseCase.showCdpFtue(CdpFtueType.ShowWalletDialog)
}
