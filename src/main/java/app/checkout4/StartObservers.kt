/*
 * Runs the initial checkout loads on the IO dispatcher, then resets the promo countdown and may
 * restart it, then starts the view model's observers. The countdown step reads selectedProduct,
 * which LaunchBindings sets, so it has to run after the loads.
 */
package app.checkout4

import app.util.launchSafely
import kotlinx.coroutines.withContext

internal class StartObservers(
    private val viewModel: CheckoutViewModel
) {
    suspend fun run() {
        withContext(viewModel.dispatchers.io) { LaunchBindings(viewModel).run(this) }
        val isPromoCountdownEnabled = viewModel.appConfig.provider.get().isPromoCountdownEnabled
        // Every call cancels the old countdown and hides it. A new one starts only when the config
        // flag is on and the selected product has a promoEndsAt.
        viewModel.promoCountdownJob?.cancel()
        viewModel.promoCountdownState.value = PromoCountdownHidden
        if (isPromoCountdownEnabled) {
            val promoEndsAt = viewModel.selectedProduct?.promoEndsAt
            if (promoEndsAt != null) {
                viewModel.promoCountdownJob = viewModel.launchSafely { viewModel.runPromoCountdown(promoEndsAt) }
            }
        }
        viewModel.observeProfileUseCase()
        viewModel.observeAddCardPaymentMethod()
        viewModel.observeBundleSelection()
        viewModel.observeRecipientInputs()
        viewModel.observeSavedPayments()
        viewModel.observeSettings()
    }
}
