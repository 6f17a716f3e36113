/*
 * A separate singleton no-argument function that also does nothing.
 */
package app.help

internal object EmptyUnitSupplier : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
