/*
 * A singleton no-argument function whose invoke does nothing.
 */
package app.help

internal object EmptyUnitFunction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
