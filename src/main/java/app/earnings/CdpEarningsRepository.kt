/*
 * Decides which earnings banner to show for a product bundle and passes it to a callback. A start
 * call cancels the previous job, then checks the feature flag, sign-in and bundle eligibility
 * before any pricing work. If those pass, it computes earnings: it reads the month's available
 * balance (cached after the first read), asks the ledger repository for points, and turns the
 * points into a fiat value and a percentage of the total price. Variable-price input waits 500 ms
 * first, so that quick edits replace one another.
 */
package app.earnings

import app.cdp.CdpRepositoryHolderB
import app.cdp.FeatureFlagChecker
import app.cdp2.EarningsInput
import app.cdp2.FixedPrice
import app.cdp2.VariablePrice
import app.cdp3.CalculateCdpBundleData
import app.checkout.CdpRepositoryHolderAlt
import app.model.ProductBundle
import app.payment4.divideScaled
import com.seltavan.common.launchWithCallbacks
import com.seltavan.common.runCatchingWithDefaults
import eligibility.status.BannerItem
import eligibility.status.EarnPointsUpTo
import eligibility.status.InsufficientPurchaseAmount
import eligibility.status.MonthlyLimitReached
import eligibility.status.NotEligible
import eligibility.status.SignInRequired
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class CdpEarningsRepository (
  private val getCurrentMonthAvailableCdpEarningsUseCase: CdpRepositoryHolderAlt,
  private val calculateCdpEarningsUseCase: CdpRepositoryHolderB,
  private val isCdpEnabledUseCase: FeatureFlagChecker,
) : CdpEarningsCalculator {
  /**
   * Holds the last launched job so that the next start call can cancel it.
   */
  @Volatile
  private var pendingJob: Job? = null

  /**
   * Set only in calculateEarnings and never cleared here, so every later calculation reuses the
   * first balance read.
   */
  @Volatile
  private var cachedEarnings: Long? = null

  private suspend fun queryEarnings(
    productBundle: ProductBundle,
    input: EarningsInput,
  ): Long {
    // Fixed price sends the chosen quantity and no amount. Variable price keeps the bundle's
    // quantity and sends the entered amount.
    val bundles = when (input) {
      is FixedPrice -> listOf(
        CalculateCdpBundleData(
          productId = productBundle.productId,
          bundleId = productBundle.id,
          quantity = input.quantity,
          amount = null,
        )
      )
      is VariablePrice -> listOf(
        CalculateCdpBundleData(
          productId = productBundle.productId,
          bundleId = productBundle.id,
          quantity = productBundle.quantity,
          amount = input.amount,
        )
      )
    }
    // The returned Long is used as the number of points to earn.
    val earnings = calculateCdpEarningsUseCase.repository.saveLedgerEntries(bundles)
    return earnings
  }

  private suspend fun calculateEarnings(
    productBundle: ProductBundle,
    input: EarningsInput,
  ): BannerItem {
    val currentEarningsLimit: Long = if (cachedEarnings == null) {
      val value = getCurrentMonthAvailableCdpEarningsUseCase.cdpRepository.getActiveCdpBalance()
      cachedEarnings = value
      value
    } else {
      cachedEarnings!!
    }

    // A zero or negative remaining balance ends the calculation before the ledger is queried.
    if (currentEarningsLimit <= 0) {
      return MonthlyLimitReached.INSTANCE
    }

    val queryEarnings = queryEarnings(productBundle, input)
    if (queryEarnings <= 0) {
      return NotEligible.INSTANCE
    }

    // For example, a fixed price of 2.50 times quantity 4 gives 10.00, and a variable amount of 20
    // at rate 0.5 gives 10.
    val totalPrice = when (input) {
      is FixedPrice -> productBundle.localPrice!! * input.quantity.toBigDecimal()
      is VariablePrice -> input.amount * productBundle.exchangeRate
    }

    // Without a points exchange rate the fiat value is zero, so the percentage is also zero.
    val basePrice = productBundle.localDiscountPointsExchangeRate?.let {
      queryEarnings.toBigDecimal().divideScaled(it)
    } ?: BigDecimal.ZERO
    // The ratio is scaled to a percentage and rounded half up to a whole number, so 20.5 becomes
    // 21.
    val percentage = (basePrice.divideScaled(totalPrice) * 100.toBigDecimal())
      .setScale(0, RoundingMode.HALF_UP).toInt()
    return EarnPointsUpTo(
      points = queryEarnings,
      fiatValue = basePrice,
      currencySymbol = productBundle.localCurrencySymbol.orEmpty(),
      percentage = percentage
    )
  }

  override fun startEarningsCalculation(
    scope: CoroutineScope,
    isLoggedIn: Boolean,
    productBundle: ProductBundle,
    input: EarningsInput,
    callback: (BannerItem?) -> Unit,
  ) {
    // Cancelling first keeps a stale calculation from reaching the callback after newer input
    // arrives.
    pendingJob?.cancel()
    pendingJob = scope.launchWithCallbacks {
      val isCDPEnabled = isCdpEnabledUseCase.isFeatureEnabled(false)
      if (!isCDPEnabled) {
        callback(null)
        return@launchWithCallbacks
      }

      val isZeroAmount =
        input is VariablePrice && input.amount.signum() == 0

      when {
        !isLoggedIn -> callback(SignInRequired.INSTANCE)

        // Free bundles, and bundles without discount points, are rejected before any repository
        // call.
        productBundle.isFree || !productBundle.hasDiscountPoints() -> callback(NotEligible.INSTANCE)

        // A zero amount clears the banner instead of showing ineligibility.
        isZeroAmount -> callback(null)

        else -> {
          // Progress and errors go to collectors built from the same callback.
          runCatchingWithDefaults(
            onProgressChanged = BooleanFlowCollector(callback, null) as suspend (Boolean) -> Unit,
            onError = ErrorHandlerCollector(callback, null) as suspend (Throwable) -> Unit
          ) {
            val bannerItem = when (input) {
              is FixedPrice ->
                if ((productBundle.discountPointsToEarn ?: 0L) <= 0L)
                  // A fixed price with no points to earn shows the insufficient-amount banner
                  // instead.
                  InsufficientPurchaseAmount(false)
                else
                  calculateEarnings(productBundle, input)

              is VariablePrice -> {
                // Debounces amount edits; a newer call cancels this job.
                delay(500)
                // The amount is checked again after the delay, and an invalid or zero amount
                // yields null.
                if (input.amountValid && input.amount.signum() != 0)
                  calculateEarnings(productBundle, input)
                else
                  null
              }
            }

            callback(bannerItem)
          }
        }
      }
    }
  }
}
