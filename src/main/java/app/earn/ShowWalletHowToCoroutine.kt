/*
 * Asks the view model's FTUE controller to show the wallet how-to step.
 */
package app.earn

import app.cdp3.CdpFtueWalletEvent

class ShowWalletHowToCoroutine(
    private val owner: CdpViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.cdpFtueController.showCdpFtue(CdpFtueWalletEvent.ShowWalletHowTo)
    }
}
