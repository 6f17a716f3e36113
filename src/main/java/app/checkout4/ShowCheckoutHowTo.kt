/*
 * Asks the CDP FTUE controller to show the checkout how-to FTUE.
 */
package app.checkout4

import app.ftue.CdpFtueType

internal class ShowCheckoutHowTo(
    private val viewModel: CheckoutViewModel
) {
    suspend fun run() {
        viewModel.cdpFtueController.showCdpFtue(CdpFtueType.ShowCheckoutHowTo)
    }
}
