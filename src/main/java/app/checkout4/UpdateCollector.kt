/*
 * Tracks exposure for the spend CDP banner experiment through its use case.
 */
package app.checkout4

internal class UpdateCollector(
    private val viewModel: CheckoutViewModel
) {
    suspend fun run() {
        viewModel.spendCdpBannerExperimentUseCase.trackExposure()
    }
}
