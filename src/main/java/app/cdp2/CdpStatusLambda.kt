/*
 * Picks the cart's banner by rules checked in a fixed order and passes it to the callback, calling
 * the repository only when no earlier rule applies.
 */
package app.cdp2

import app.checkout.CartSummary
import eligibility.status.BannerItem
import eligibility.status.InsufficientPurchaseAmount
import eligibility.status.SignInRequired
import kotlinx.coroutines.CoroutineScope

class CdpStatusLambda(
    private val callback: (BannerItem?) -> Unit,
    private val repository: CdpEarningsRepository,
    private val cart: CartSummary,
    private val enabledOnly: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // This is true when points can be earned but the total is null or at most zero. Such a
        // cart gets InsufficientPurchaseAmount(true), the same item computeEarningsResult returns
        // when points cannot be earned.
        val hasNoPointsToEarn = cart.canEarnDiscountPoints && (cart.totalDiscountPointsToEarn ?: 0L) <= 0
        val invoke =
            when {
                cart.items.isEmpty() -> null
                !enabledOnly -> SignInRequired.INSTANCE
                hasNoPointsToEarn -> InsufficientPurchaseAmount(true)
                else -> repository.computeEarningsResult(cart)
            }

        callback(invoke)
    }
}
