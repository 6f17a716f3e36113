/*
 * Applies a promo code against the selected option's subtotal and bundle id through the
 * repository. It then publishes a valid, applied state carrying the summary's currency symbol.
 */
package app.checkout6

import app.checkout4.NonFreePaymentOption
import app.ui.host.ValidationState
import java.math.BigDecimal

internal class ValidatePromoCodeJob(
    val viewModel: PromoCodeViewModel,
    val promoCode: String,
    val promoInput: NonFreePaymentOption,
) {
    suspend operator fun invoke() {
        val amount: BigDecimal = promoInput.paymentSummary.subtotal
        val promoValidationResult = viewModel.validatePromoCodeUseCase.promoCodeRepository.applyPromoCode(
            promoCode, amount, promoInput.selectedBundle.id
        )
        // If applyPromoCode throws, this assignment is skipped and the exception propagates.
        viewModel.stateFlow.value = PromoCodeItemData(
            ValidationState.Valid, PromoCodeApplied(promoValidationResult, promoInput.paymentSummary.currencySymbol)
        )
    }
}
