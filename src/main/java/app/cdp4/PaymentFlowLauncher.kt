/*
 * Checks the feature flag and, only when it is on, runs PaymentOptionsFlow inside
 * runCatchingWithDefaults. It passes completion and error handlers that are both built around the
 * caller's onResult. Every setting it receives is forwarded unchanged to PaymentOptionsFlow.
 */
package app.cdp4

import app.model.CartInfo
import payment2.PaymentSummary
import com.seltavan.common.runCatchingWithDefaults
import eligibility.status.BannerItem as CashbackSummary
import kotlinx.coroutines.CoroutineScope

class PaymentFlowLauncher(
        private val paymentSummary: PaymentSummary,
        private val paymentFlowType: CartInfo,
        private val cdpService: CdpEarningsService,
        private val onResult: (CashbackSummary?) -> Unit,
        private val enabled: Boolean,
        private val forceRefresh: Boolean
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val cdpEnabled = cdpService.isCdpEnabledUseCase.isFeatureEnabled(false)

        // With the flag off the callback receives null and no earnings work is started.
        if (!cdpEnabled) onResult(null)
        else {
            val onComplete = NotifyCompletionLambda(onResult, null) as suspend (Boolean) -> Unit
            val onError = NotifyErrorLambda(onResult, null) as suspend (Throwable) -> Unit
            val buildFlow = PaymentOptionsFlow(paymentSummary, paymentFlowType, cdpService, onResult, enabled, forceRefresh)

            // The flow builder runs in the scope supplied by runCatchingWithDefaults, so failures
            // go to onError rather than to the caller.
            scope.runCatchingWithDefaults(onProgressChanged = onComplete, onError = onError) { buildFlow(this) }
        }
    }
}
