/*
 * Reacts to a PromoBadge update. The loading value dismisses the cart bindings, the idle value
 * hands the nav controller and the route name payment_flow to U0, and any other value does
 * nothing.
 */
package app.auth.screens

import app.cart.CartBindings
import app.cart.FetchState
import app.cart.PromoBadge

class PaymentFlowHandler(
    private val receiver: CartBindings
) : (PromoBadge) -> Unit {

    override fun invoke(p1: PromoBadge) {
        if (p1 == FetchState.loading) {
            receiver.dismiss()
        } else if (p1 == FetchState.idle) {
            com.bumptech.glide.c_2.U0(receiver.navController, "payment_flow", null)
        }
    }
}
