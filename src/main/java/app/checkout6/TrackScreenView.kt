/*
 * Loads the product proof and tracks a screen view only when one is found. Failures are reported
 * to the error logger and give a null result.
 */
package app.checkout6

import app.analytics.event.ScreenName
import app.logging.ErrorLogger
import app.model.Product

internal class TrackScreenView(
    private val request: Product,
    private val state: ProductDetailsViewModel,
) {
    suspend fun run(): Any? {
        return runCatching {
            val result = state.productDataUseCase.loadProductProof(request.productId)
            if (result != null) {
                val name: ScreenName = state.screenName
                state.screenTracking.trackScreen(name)
            }
            result
        }.onFailure { ErrorLogger.report(it) }.getOrNull()
    }
}
