package app.ui.composables

/**
 * This is a stateless no-op action, so one instance serves every caller.
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
