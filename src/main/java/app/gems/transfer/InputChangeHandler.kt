/*
 * Forwards each edited text to the view model: mode 0 updates the e-mail, and any other mode
 * updates the amount.
 */
package app.gems.transfer

/**
 * Reference to GemsTransferViewModel.emailChangeRequested / amountChangeRequested.
 */
internal class InputChangeHandler(
    private val receiver: GemsTransferViewModel,
    private val mode: Int,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        if (mode == 0) {
            receiver.emailChangeRequested(newValue)
        } else {
            receiver.amountChangeRequested(newValue)
        }
    }
}
