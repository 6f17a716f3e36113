/*
 * Suspend function object that packs a promo code, payment channel and loaded view state into a
 * Triple, in that order; nulls pass through unchanged.
 */
package app.payment3

import app.model.PaymentChannel
import app.model.PromoCode
import app.payment.ui.PaymentViewState

internal object CheckoutStateFactory : suspend (
        PromoCode?,
        PaymentChannel?,
        PaymentViewState.Loaded,
    ) -> Triple<PromoCode?, PaymentChannel?, PaymentViewState.Loaded> {
    override suspend fun invoke(
        p1: PromoCode?,
        p2: PaymentChannel?,
        p3: PaymentViewState.Loaded,
    ): Triple<PromoCode?, PaymentChannel?, PaymentViewState.Loaded> = Triple(p1, p2, p3)
}
