/*
 * Shared callback that does nothing when it is invoked.
 */
package app.register

object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty
    }
}
