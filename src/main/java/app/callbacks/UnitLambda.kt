/*
 * Provides a shared do-nothing callback, used as syncCoroutine's cart-update callback.
 */
package app.callbacks

object UnitLambda : () -> Unit {
    override fun invoke() = Unit
}
