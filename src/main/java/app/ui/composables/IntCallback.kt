package app.ui.composables

/**
 * It accepts and discards an Int, for handlers that must be supplied but ignore the value.
 */
object IntCallback : (Int) -> Unit {
    override fun invoke(value: Int) {
        // Intentionally does nothing.
    }
}
