/*
 * Routes a click to one of three view model actions by mode: 0 transfers gems, 1 retries, and any
 * other value goes back.
 */
package app.gems.transfer

/**
 * Reference to GemsTransferViewModel.transferGemsButtonClicked / retryButtonClicked / goBackButtonClicked.
 */
internal class ButtonClickHandler(
    private val receiver: GemsTransferViewModel,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> receiver.transferGemsButtonClicked()
            1 -> receiver.retryButtonClicked()
            else -> receiver.goBackButtonClicked()
        }
    }
}
