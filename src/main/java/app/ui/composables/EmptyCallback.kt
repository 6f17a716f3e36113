package app.ui.composables

/**
 * This is a shared do-nothing callback for places that require a non-null callback.
 */
object EmptyCallback : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
