/*
 * Gates the selection earnings flow on the CDP feature flag check. When the check passes, it hands
 * coroutineScope.runCatchingWithDefaults two notifier lambdas, cast to Boolean and Throwable
 * handlers, together with a CdpEarningsLambda built from its own fields. When the check fails, it
 * reports null at once. The settings flag becomes CdpEarningsLambda's cdpEnabled.
 */
package app.cdp2

import app.model.Product
import app.checkout4.CheckoutSelection as ScopeProvider
import com.seltavan.common.runCatchingWithDefaults
import eligibility.status.BannerItem
import kotlinx.coroutines.CoroutineScope

class CdpEnabledCheckLambda(
    private val scope: ScopeProvider?,
    private val days: Int,
    private val repository: CdpEarningsRepository,
    private val callback: (BannerItem?) -> Unit,
    private val request: Product,
    private val settings: Boolean,
    private val limited: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (repository.isCdpEnabledUseCase.isFeatureEnabled(false)) {
            coroutineScope.runCatchingWithDefaults(
                NotifyIfTrueLambda(callback, null) as suspend (Boolean) -> Unit,
                NotifyOnErrorLambda(callback, null) as suspend (Throwable) -> Unit,
                CdpEarningsLambda(scope, repository, callback, days, request, settings, limited),
            )
        } else {
            callback(null)
        }
    }
}
