package app.earn

/**
 * A no-op `() -> Unit`, shared through three instances.
 */
class ZeroArgLambda(tag: Int) : () -> Unit {
    /**
     * Ignores the tag, so EMPTY, DEFAULT and NONE all behave identically.
     */
    override fun invoke() {}

    companion object {
        val EMPTY = ZeroArgLambda(0)
        val DEFAULT = ZeroArgLambda(1)
        val NONE = ZeroArgLambda(2)
    }
}
