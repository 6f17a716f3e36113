package app.earnings

import app.cdp2.EarningsInput
import app.model.ProductBundle
import eligibility.status.BannerItem
import kotlinx.coroutines.CoroutineScope

/** The reward-points banner of a product bundle (CdpEarningsRepository works it out). */
interface CdpEarningsCalculator {
    fun startEarningsCalculation(
        scope: CoroutineScope,
        isLoggedIn: Boolean,
        productBundle: ProductBundle,
        input: EarningsInput,
        callback: (BannerItem?) -> Unit,
    )
}
