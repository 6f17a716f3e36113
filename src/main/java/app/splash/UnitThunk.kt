package app.splash

/** No-op action; both shared instances simply return [Unit]. */
class UnitThunk(arity: Int) : () -> Unit {
    override fun invoke() = Unit

    companion object {
        /**
         * Shared instances let callers reuse a no-op instead of allocating one.
         */
        val zeroInstance = UnitThunk(0)
        val oneInstance = UnitThunk(1)
    }
}
