package app.cdp4

import app.model.CartInfo
import eligibility.status.BannerItem
import kotlinx.coroutines.CoroutineScope
import payment2.PaymentSummary

/** The rewards points a payment earns, for the seamless payment's earning card (CdpEarningsService works it out). */
interface CdpEarningsCalculator {
    fun restartPaymentFlow(scope: CoroutineScope, enabled: Boolean, forceRefresh: Boolean, paymentFlowType: CartInfo, paymentSummary: PaymentSummary, onResult: (BannerItem?) -> Unit)
}
