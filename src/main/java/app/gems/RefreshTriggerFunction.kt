package app.gems

import app.payment4.launchWithProgress

class RefreshTriggerFunction(val receiver: GemsConfirmTransferViewModel) : () -> Unit {
    override fun invoke() {
        // Failures go to bindError; showError receives the final result.
        launchWithProgress(onError = receiver.bindError, onFinalResult = receiver.showError) {
            receiver.checkTransfer()
        }
    }
}
