/*
 * No-op handler for payment option clicks; one instance is reused through a static field.
 */
package app.payment.ui

import options.PaymentOption

class ItemClickLambda : Function1<PaymentOption, Unit> {
    companion object {
        @JvmField
        val instance = ItemClickLambda()
    }
    override fun invoke(product: PaymentOption): Unit = Unit
}
