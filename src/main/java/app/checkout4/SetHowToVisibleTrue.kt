/*
 * Updates CDP FTUE preferences, then sends a visible AuthModalData to the one-page checkout FTUE
 * helper.
 */
package app.checkout4

import app.auth2.AuthModalData

internal class SetHowToVisibleTrue(
    private val viewModel: CheckoutViewModel
) {
    suspend fun run() {
        viewModel.updateCdpFtuePreferencesUseCase()
        viewModel.onePageCheckoutCdpFtueHelper.trySend(AuthModalData.create(isVisible = true))
    }
}
