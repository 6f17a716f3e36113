package app.bundle

import app.checkout12.QuantityState
import app.model.ProductBundle
import app.model.Profile

/**
 * Handles a (quantity, profile) pair: resolves the promo code for the bundle
 * and passes the new quantity on to the view model.
 */
class ItemUpdateLambda(
    private val viewModel: ProductBundleViewModel,
    private val session: ProductBundle,
    private val forceRefresh: Boolean,
) : suspend (Pair<Int, Profile?>) -> Unit {
    /**
     * Each emitted pair updates the promo code first, then sends the card event with the new
     * quantity.
     */
    override suspend operator fun invoke(pair: Pair<Int, Profile?>) {
        val level = pair.first
        val resolvedCountry = pair.second
        // The event flag is true exactly when a profile is present.
        val isKyc = resolvedCountry != null
        viewModel.promoCode.value = viewModel.promoRulesHelper.resolveRequirement(session, resolvedCountry, forceRefresh)
        val dcv = QuantityState(level)
        viewModel.sendCdpCardEvent(session, dcv, isKyc)
    }
}
