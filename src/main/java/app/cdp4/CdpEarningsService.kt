/*
 * Works out how many points and how much cashback a purchase earns, and starts the flow that
 * reports the result. restartPaymentFlow cancels the previous job and launches a
 * PaymentFlowLauncher. That launcher runs PaymentOptionsFlow, which calls back into
 * computeEarnings. Earnings per bundle list are cached in cache and cachedItems, and the monthly
 * balance is kept in cachedCount. These fields live on the service and outlast single runs.
 */
package app.cdp4

import app.checkout.CdpRepositoryHolderAlt
import app.cdp.FeatureFlagChecker
import app.cdp.CdpRepositoryHolderB
import app.cdp3.CalculateCdpBundleData
import app.model.CartInfo
import payment2.PaymentSummary
import com.seltavan.common.launchWithCallbacks
import app.payment4.divideScaled
import eligibility.status.BannerItem as CashbackSummary
import eligibility.status.EarnPointsUpTo
import eligibility.status.NotEligible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import java.math.BigDecimal
import java.math.RoundingMode

class CdpEarningsService(
                         val getCurrentMonthAvailableCdpEarningsUseCase: CdpRepositoryHolderAlt,
                         val calculateCdpEarningsUseCase: CdpRepositoryHolderB,
                         val isCdpEnabledUseCase: FeatureFlagChecker
) : CdpEarningsCalculator {
    // Earnings keyed by the hash code of the requested bundle list
    @Volatile var cache = LinkedHashMap<Int, Long>()
    @Volatile var cachedCount: Long? = null
    @Volatile var pendingJob: Job? = null
    // Bundle list stored with each cache entry, so lists sharing a hash code are told apart
    private val cachedItems = HashMap<Int, List<CalculateCdpBundleData>>()

    suspend fun getCachedEarnings(items: List<CalculateCdpBundleData>): Long {
        val key = items.hashCode()
        // An entry is used only when the stored list equals the request, so a hash collision or a
        // first request drops the entry. On a first request the remove does nothing, and getOrPut
        // then asks the repository.
        if (cachedItems[key] != items) cache.remove(key)
        return cache.getOrPut(key) { calculateCdpEarningsUseCase.repository.saveLedgerEntries(items) }
                .also { cachedItems[key] = items.toList() }
    }

    override fun restartPaymentFlow(scope: CoroutineScope, enabled: Boolean, forceRefresh: Boolean, paymentFlowType: CartInfo, paymentSummary: PaymentSummary, onResult: (CashbackSummary?) -> Unit) {
        // Cancelling first means a superseded launch is asked to stop before the new one is stored
        // in pendingJob.
        pendingJob?.cancel()

        val block = PaymentFlowLauncher(paymentSummary, paymentFlowType, this, onResult, enabled, forceRefresh)
        pendingJob = scope.launchWithCallbacks { block(this) }
    }

    suspend fun computeEarnings(items: List<CalculateCdpBundleData>, paymentSummary: PaymentSummary, exchangeRate: BigDecimal?): CashbackSummary {
        val earningsCount = getCachedEarnings(items)

        // A zero or negative count returns NotEligible and skips all ratio arithmetic.
        if (earningsCount <= 0) return NotEligible.INSTANCE

        // Example: originalPrice 100 + serviceFee 10 − itemsDiscount 10 gives a base of 100. A
        // totalPayable of 80 then gives a ratio of about 0.8, and a zero base yields ratio zero
        // instead of dividing.
        val payableBase = paymentSummary.originalPrice + paymentSummary.serviceFee - paymentSummary.itemsDiscount
        val payableRatio = if (payableBase.signum() == 0) BigDecimal.ZERO else paymentSummary.totalPayable.divideScaled(
                payableBase
        )
        val pointsRatio = BigDecimal.valueOf(earningsCount) * payableRatio

        // toLong drops the fraction, so 7 points × 0.5 becomes 3, not 4.
        val pointsToEarn = pointsRatio.toLong()
        // Without an exchange rate the cashback value is zero, and so is the percentage.
        val convertedCashbackValue = exchangeRate?.let { BigDecimal.valueOf(pointsToEarn).divideScaled(it) } ?: BigDecimal.ZERO
        val percentage = if (paymentSummary.totalPayable.signum() == 0) BigDecimal.ZERO
                else convertedCashbackValue.divideScaled(paymentSummary.totalPayable) * (100).toBigDecimal()
        // HALF_UP rounds 12.5 to 13 and 12.4 to 12.
        val percentageOfTotal = percentage.setScale(0, RoundingMode.HALF_UP).toInt()

        return EarnPointsUpTo(pointsToEarn, convertedCashbackValue, paymentSummary.currencySymbol, percentageOfTotal)
    }
}
