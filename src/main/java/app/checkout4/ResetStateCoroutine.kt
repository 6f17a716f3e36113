/*
 * Clears the promo code step by setting its state flow value to null.
 */
package app.checkout4

import app.checkout6.PromoCodeViewModel

suspend fun resetStateCoroutine(viewModel: CheckoutViewModel) {
    val promoCode = viewModel.promoCodeStepHolder as PromoCodeViewModel
    promoCode.stateFlow.value = null
}
