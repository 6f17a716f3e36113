package app.promocode

import app.ui.input.TextFieldState
import com.seltavan.shop.payments.ui.seamlesspromocode.SeamlessPromoCodeResult

// Validates the entered code for the current amount and currency and sends the result back.
internal suspend fun PromoCodeViewModel.PromoCodeFetchCoroutine() {
    val promoCodeText = (promoCodeState.value as TextFieldState).text
    val currency = paymentRepository.paymentDetails.currencySymbol
    val amount = paymentRepository.paymentDetails.subtotal

    val promoCode = validatePromoCodeUseCase.repository.applyPromoCode(promoCodeText, amount, currency)

    val seamlessResult = SeamlessPromoCodeResult(
        code = promoCode.code,
        discount = promoCode.discount
    )

    sendViewEvent(BackWithResult(seamlessResult))
}
