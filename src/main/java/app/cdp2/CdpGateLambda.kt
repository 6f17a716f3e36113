/*
 * Works like CdpEnabledCheckLambda but for a cart. When the CDP flag check passes,
 * runCatchingWithDefaults receives two notifier lambdas, cast to Boolean and Throwable handlers,
 * and a CdpStatusLambda for the cart. Otherwise the callback gets null and no further work is
 * done.
 */
package app.cdp2

import app.checkout.CartSummary
import com.seltavan.common.runCatchingWithDefaults
import eligibility.status.BannerItem
import kotlinx.coroutines.CoroutineScope

class CdpGateLambda(
    private val enabledOnly: Boolean,
    private val repository: CdpEarningsRepository,
    private val cart: CartSummary,
    private val callback: (BannerItem?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (repository.isCdpEnabledUseCase.isFeatureEnabled(false)) {
            coroutineScope.runCatchingWithDefaults(
                NotifyIfEnabledLambda(callback, null) as suspend (Boolean) -> Unit,
                NotifyOnFailureLambda(callback, null) as suspend (Throwable) -> Unit,
                CdpStatusLambda(callback, repository, cart, enabledOnly),
            )
        } else {
            callback(null)
        }
    }
}
