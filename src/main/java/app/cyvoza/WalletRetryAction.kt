package app.cyvoza

/**
 * Sends [Back] through the view model's event flow.
 */
class WalletRetryAction(val receiver: CyvoZaWebViewModel) : () -> Unit {
    override fun invoke() {
        // The result of tryEmit is ignored, so a refused event is lost.
        receiver.sendViewEvent(Back.instance)
    }
}
