/*
 * Runs the transfer check inside launchWithProgress each time it is invoked.
 */
package app.gems

import app.payment4.launchWithProgress

class RefreshTriggerFunction(val receiver: GemsConfirmTransferViewModel) : () -> Unit {
    override fun invoke() {
        receiver.launchWithProgress {
            receiver.checkTransfer()
        }
    }
}
