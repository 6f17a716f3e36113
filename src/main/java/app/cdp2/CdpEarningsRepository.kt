/*
 * Turns the CDP balance, cart data and bundle data into earnings banners. computeEarningsResult
 * serves a cart summary. calculateEarnings serves a product selection and gets its base points
 * from fetchCachedEarnings. Both read values through caches held in this instance, so one
 * repository shared by the lambdas reuses a fetched balance or bundle result instead of fetching
 * it again. Each result carries a points figure, a currency amount found by dividing by an
 * exchange rate, and a whole-number percentage of a total.
 */
package app.cdp2

import app.cdp.CdpRepositoryHolderB
import app.cdp.FeatureFlagChecker
import app.cdp3.CalculateCdpBundleData
import app.checkout.CartSummary
import app.checkout.CdpRepositoryHolderAlt
import app.model.DiscountedValue
import app.model.FreeProductPrice
import app.model.OwnAmount
import app.model.PriceValue
import app.model.Product
import app.model.ProductBundle
import app.checkout4.NonFreePaymentOption
import app.checkout4.CheckoutSelection as ScopeProvider
import eligibility.status.BannerItem
import eligibility.status.EarnPointsUpTo
import eligibility.status.InsufficientPurchaseAmount
import eligibility.status.MonthlyLimitReached
import eligibility.status.NotEligible
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Job

class CdpEarningsRepository(
    val getCurrentMonthAvailableCdpEarningsUseCase: CdpRepositoryHolderAlt,
    private val calculateCdpEarningsUseCase: CdpRepositoryHolderB,
    val isCdpEnabledUseCase: FeatureFlagChecker,
) {
    /**
     * This is the active balance, shared with CdpEarningsLambda. Null means it has not been
     * fetched yet, and any non-null value, even zero or a negative number, is reused.
     */
    @Volatile var cachedCount: Long? = null

    // Earnings are cached per bundle id.
    @Volatile private var cachedEarnings: MutableMap<String, Long> = LinkedHashMap()

    @Volatile var firstJob: Job? = null

    @Volatile var secondJob: Job? = null

    suspend fun computeEarningsResult(cart: CartSummary): BannerItem {
        val count =
            cachedCount
                ?: getCurrentMonthAvailableCdpEarningsUseCase.cdpRepository
                    .getActiveCdpBalance()
                    .also { cachedCount = it }
        // A zero or negative balance takes precedence over every cart check.
        if (count <= 0) {
            return MonthlyLimitReached.INSTANCE
        } else if (!cart.canEarnDiscountPoints) {
            return InsufficientPurchaseAmount(true)
        } else {
            val totalDiscountPointsToEarn = cart.totalDiscountPointsToEarn ?: 0L
            val exchangeRate = cart.discountPointExchangeRate
            val totalItemsAfterPriceDrop = cart.originalPrice.add(cart.serviceFee)
            val totalDiscount = totalItemsAfterPriceDrop.subtract(cart.discount)
            val currencySymbol = cart.currencySymbol
            val amount: BigDecimal =
                if (exchangeRate != null) {
                    // Dividing with only a rounding mode keeps the scale of the points, which is a
                    // whole number: 1000 points at rate 3 gives 333, and at rate 10 gives 100.
                    BigDecimal.valueOf(totalDiscountPointsToEarn).divide(
                        exchangeRate,
                        RoundingMode.HALF_UP,
                    )
                } else {
                    BigDecimal.ZERO
                }
            // The amount is multiplied by 100, divided by the total and rounded half up to an
            // Int. A zero total gives zero.
            val yen =
                if (totalDiscount.signum() == 0) {
                    0
                } else {
                    // For example, an amount of 100 over a total of 2000 (original price plus
                    // service fee minus discount) gives 10000 / 2000 = 5.
                    amount
                        .multiply(BigDecimal(100))
                        .divide(totalDiscount, 0, RoundingMode.HALF_UP)
                        .toInt()
                }
            return EarnPointsUpTo(totalDiscountPointsToEarn, amount, currencySymbol, yen)
        }
    }

    suspend fun calculateEarnings(
        request: Product,
        days: Int,
        scope: ScopeProvider,
    ): BannerItem {
        // These are the base earnings for the bundle, taken from the cache or from a single ledger
        // call.
        val monthlyLimit = fetchCachedEarnings(request, days, scope.selectedBundle)
        if (monthlyLimit <= 0) {
            return NotEligible.INSTANCE
        } else {
            // Only a priced (NonFree) selection has a payment summary with a payable total; a free one uses zero.
            val monthlyEligibleCount = (scope as? NonFreePaymentOption)?.paymentSummary?.getTotalPayable() ?: BigDecimal.ZERO
            val amount = scope.selectedBundle.resolveDiscount()
            val open: BigDecimal
            // The unit price is the discounted price if there is one, otherwise the plain price.
            // Free and OwnAmount prices throw IllegalStateException, and any other type throws
            // NoWhenBranchMatchedException.
            if (amount is DiscountedValue) {
                open = amount.afterDiscount
            } else if (amount !is FreeProductPrice) {
                if (amount is PriceValue) {
                    open = amount.price
                } else if (amount is OwnAmount) {
                    error("invalid state")
                } else {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                error("invalid state")
            }
            val itemCost2 = open.multiply(BigDecimal.valueOf(days.toLong()))
            // The payable is divided by price times days and rounded half up at the payable's own
            // scale. For example, payable 3000, price 100 and 30 days gives 1, so base earnings of
            // 50 give 50 points below, with toLong dropping any fraction.
            val yen = monthlyEligibleCount.divide(itemCost2, RoundingMode.HALF_UP)
            val extractedEarnings =
                BigDecimal
                    .valueOf(monthlyLimit)
                    .multiply(yen)
                    .toLong()
            val dpRate = scope.selectedBundle.localDiscountPointsExchangeRate
            val eligibleDiscountedAmount: BigDecimal =
                if (dpRate != null) {
                    // This uses the same whole-number scaling as computeEarningsResult, and a null
                    // bundle rate gives zero.
                    BigDecimal.valueOf(extractedEarnings).divide(dpRate, RoundingMode.HALF_UP)
                } else {
                    BigDecimal.ZERO
                }
            return EarnPointsUpTo(
                extractedEarnings,
                eligibleDiscountedAmount,
                scope.selectedBundle.localCurrencySymbol.orEmpty(),
                if (monthlyEligibleCount.signum() == 0) {
                    0
                } else {
                    eligibleDiscountedAmount
                        .multiply(BigDecimal(100))
                        .divide(monthlyEligibleCount, 0, RoundingMode.HALF_UP)
                        .toInt()
                },
            )
        }
    }

    suspend fun fetchCachedEarnings(
        request: Product,
        days: Int,
        scope: ProductBundle,
    ): Long {
        val cached = cachedEarnings[scope.id]
        if (cached != null) return cached

        // The ledger call receives a one-element list built from the product id, the bundle id and
        // the days, with a null fourth field.
        val earnings =
            calculateCdpEarningsUseCase.repository.saveLedgerEntries(
                CalculateCdpBundleData(request.id, scope.id, days, null).let(::listOf),
            )
        cachedEarnings[scope.id] = earnings
        return earnings
    }
}
