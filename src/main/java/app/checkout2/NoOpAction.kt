/*
 * A single shared callback that does nothing when invoked.
 */
package app.checkout2

object NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
