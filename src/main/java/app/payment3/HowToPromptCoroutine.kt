/*
 * Shows CdpScreen.ShowCheckoutHowTo through the view model's CdpFtueController, suspending until
 * showCdpFtue returns.
 */
package app.payment3

import app.cdp.CdpScreen
import app.checkout.CdpFtueController

suspend fun HowToPromptCoroutine(viewModel: PaymentViewModel) {
    val controller: CdpFtueController = viewModel.updateCdpFtuePreferencesUseCase
    controller.showCdpFtue(CdpScreen.ShowCheckoutHowTo)
}
