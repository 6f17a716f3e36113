/*
 * Picks the earnings banner for a checkout selection and passes it to the callback once on every
 * path that returns normally. The guards run in a fixed order: no selection, CDP off, then
 * limited, and each one ends the call early. Only after them is the active balance read through
 * the repository's shared cache and set against the selected bundle's points.
 */
package app.cdp2

import app.model.Product
import app.checkout4.CheckoutSelection as ScopeProvider
import eligibility.status.BannerItem
import eligibility.status.MonthlyLimitReached
import eligibility.status.NotEligible
import eligibility.status.SignInRequired
import eligibility.status.SufficientForPurchase
import kotlinx.coroutines.CoroutineScope

class CdpEarningsLambda(
    private val scope: ScopeProvider?,
    private val repository: CdpEarningsRepository,
    private val callback: (BannerItem?) -> Unit,
    private val days: Int,
    private val request: Product,
    private val cdpEnabled: Boolean,
    private val limited: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        if (scope == null) {
            callback(null)
            return
        }
        if (!cdpEnabled) {
            callback(SignInRequired.INSTANCE)
            return
        }
        if (limited) {
            callback(SufficientForPurchase.INSTANCE)
            return
        }
        var cachedCount = repository.cachedCount
        // The balance is fetched only while the shared cache is null. It is then stored back so
        // that computeEarningsResult and later invocations reuse it.
        if (cachedCount == null) {
            cachedCount =
                repository.getCurrentMonthAvailableCdpEarningsUseCase.cdpRepository.getActiveCdpBalance()
            repository.cachedCount = cachedCount
        }
        val bundle = scope.selectedBundle
        // Bundle points are checked before the balance, so null or 0 points gives NotEligible even
        // when balance remains.
        val points: BannerItem =
            if ((bundle.discountPointsToEarn ?: 0L) <= 0L) {
                NotEligible.INSTANCE
            } else {
                if (cachedCount!! <= 0L) {
                    MonthlyLimitReached.INSTANCE
                } else {
                    repository.calculateEarnings(request, days, scope)
                }
            }
        callback(points)
    }
}
