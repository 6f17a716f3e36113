/*
 * A no-argument callback that does nothing, used as the cart-update completion.
 */
package app.payment.card

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
