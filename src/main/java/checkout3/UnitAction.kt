package checkout3

/** Action that does nothing. */
class UnitAction : () -> Unit {
    /**
     * Used where a no-op () -> Unit handler is required.
     */
    override fun invoke() {
        Unit
    }

    /**
     * Holds no state, so one shared instance is enough.
     */
    companion object {
        @JvmField
        val instance = UnitAction()
    }
}
