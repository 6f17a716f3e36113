/*
 * Decides which cashback status to report for a checkout. It tries each early exit first: sign-in,
 * forced refresh, then an exhausted monthly balance. After those, it turns the cart into bundle
 * inputs and asks CdpEarningsService for the earnings summary. The monthly balance is read once
 * and stored in the service's cachedCount, so later runs reuse it.
 */
package app.cdp4

import app.cdp3.CalculateCdpBundleData
import app.model.BuyNow
import app.model.CartInfo
import app.model.CartMultipleProducts
import app.model.CartSingleProduct
import payment2.PaymentSummary
import eligibility.status.BannerItem as CashbackSummary
import eligibility.status.MonthlyLimitReached
import eligibility.status.SignInRequired
import eligibility.status.SufficientForPurchase
import kotlinx.coroutines.CoroutineScope

class PaymentOptionsFlow(
        private val paymentSummary: PaymentSummary,
        private val paymentFlowType: CartInfo,
        private val cdpService: CdpEarningsService,
        private val callback: (CashbackSummary?) -> Unit,
        private val enabled: Boolean,
        private val forceRefresh: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The sign-in check comes before forceRefresh, so a disabled user gets SignInRequired even
        // when a refresh is forced.
        if (!enabled) return callback(SignInRequired.INSTANCE)
        if (forceRefresh) return callback(SufficientForPurchase.INSTANCE)

        // Only a null cachedCount triggers a repository read, and the value read is then kept for
        // later runs.
        val currentMonthEarnings = cdpService.cachedCount ?: cdpService
            .getCurrentMonthAvailableCdpEarningsUseCase.cdpRepository.getActiveCdpBalance()
            .also { cdpService.cachedCount = it }

        // A zero or negative balance stops here with MonthlyLimitReached, before any cart work.
        if (currentMonthEarnings <= 0) return callback(MonthlyLimitReached.INSTANCE)

        val calculationInputs = paymentFlowType.earningInputs()

        val exchangeRate = paymentFlowType.getDiscountPointsExchangeRate()
        val rawSummary = cdpService.computeEarnings(calculationInputs, paymentSummary, exchangeRate)
        callback(rawSummary)
    }

}

/** What the earnings are calculated on: the bundles bought, with their quantities and prices. */
fun CartInfo.earningInputs(): List<CalculateCdpBundleData> = when (val f = this) {
    is BuyNow -> f.buyNowProductInfo.let {
        // Buy-now uses the amount the user typed as the price, and a missing quantity counts as 1.
        listOf(CalculateCdpBundleData(it.productId, it.productBundleId, it.quantity ?: 1, it.userInputAmount))
    }
    is CartSingleProduct -> f.singleProductCartProductInfo.let {
        listOf(CalculateCdpBundleData(it.productId, it.productBundleId, it.quantity, it.originalPrice))
    }
    else -> (f as CartMultipleProducts).cartItems.map {
        // Any CartInfo that is neither BuyNow nor CartSingleProduct is cast to
        // CartMultipleProducts, with one entry per cart item.
        CalculateCdpBundleData(it.productId, it.productBundleId, it.quantity, it.originalPrice)
    }
}
