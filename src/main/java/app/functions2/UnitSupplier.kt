/*
 * A singleton no-argument function that returns Unit and has no effect.
 */
package app.functions2

object UnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
