package app.gems.flow

/**
 * Function reference on PaymentInProgressViewModel that emits the dismiss event.
 */
internal class DismissErrorFunction(
    private val receiver: PaymentInProgressViewModel,
) : () -> Unit {
    /**
     * tryEmit does not suspend, so this can serve as a plain () -> Unit callback.
     */
    override fun invoke() {
        receiver.eventFlow.tryEmit(DismissEvent)
    }
}
