package app.ui.composables

/**
 * This is a shared do-nothing lambda for places that require a non-null action.
 */
object EmptyComposeLambda : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing.
    }
}
