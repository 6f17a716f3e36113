/*
 * Applies one amount-and-profile pair to the view model. It resolves the promo requirements into
 * bundleState, moves the payment price when the amount is valid, and passes the rewards card input
 * on to submitCdpCard.
 */
package app.productbundle

import checkout.ProductRequirementResolver
import java.math.BigDecimal
import app.ui.input.Empty
import app.ui.input.TextFieldState
import app.model.ProductBundle
import app.model.Profile
import app.cdp2.VariablePrice
import app.validation.SuccessResult

internal class BundleStateUpdateCoroutine(
    private val viewModel: ProductBundleViewModel,
    private val bundle: ProductBundle,
) : suspend (Pair<TextFieldState, Profile?>) -> Unit {
    override suspend fun invoke(stateInput: Pair<TextFieldState, Profile?>) {
        val amountState = stateInput.first
        val profile = stateInput.second
        // A non-null profile is the only sign of a logged-in user used here.
        val isLoggedIn = profile != null
        // Text that does not parse counts as zero, so "12a" sends a card input of 0 rather than
        // failing.
        val amount = amountState.text.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val cdpCardInput = VariablePrice(amount, amountState.validationState == Empty.instance)
        viewModel.bundleState.value =
            (viewModel.promoRulesHelper as ProductRequirementResolver)
                .resolveRequirement(bundle, profile, false)
        // The price to pay follows the amount once it passes its checks.
        if (amountState.validationState == Empty.instance) {
            viewModel.productBundleInfoViewStateHelper.updatePriceForPayment(bundle, SuccessResult.instance, amount)
        }
        // Runs on every pair, even when the amount is invalid; the validity flag travels inside
        // cdpCardInput.
        viewModel.submitCdpCard(bundle, cdpCardInput, isLoggedIn)
    }
}
