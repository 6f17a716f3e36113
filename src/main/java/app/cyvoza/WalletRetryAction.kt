package app.cyvoza

/**
 * Sends [NavigateBack] through the view model's event flow.
 */
class WalletRetryAction(val receiver: CyvoZaWebViewModel) : () -> Unit {
    override fun invoke() {
        // The result of tryEmit is ignored, so a refused event is lost.
        receiver.eventFlow.tryEmit(NavigateBack)
    }
}
