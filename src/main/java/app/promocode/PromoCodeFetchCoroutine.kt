package app.promocode

import com.seltavan.shop.payments.ui.seamlesspromocode.SeamlessPromoCodeResult

// Validates the entered code for the current amount and currency and sends the result back.
internal suspend fun PromoCodeViewModel.PromoCodeFetchCoroutine() {
    val promoCodeText = uiState5.value.text
    val currency = payment.paymentSummary.currency
    val amount = payment.paymentDetails.amount

    val promoCode = validatePromoCodeUseCase.repository.execute(promoCodeText, amount, currency)

    val seamlessResult = SeamlessPromoCodeResult(
        code = promoCode.code,
        discountValue = promoCode.discount
    )

    // trySend does not suspend; if the channel cannot take the event now, the result is dropped
    // rather than awaited.
    eventFlow.trySend(BackWithResult(seamlessResult))
}
