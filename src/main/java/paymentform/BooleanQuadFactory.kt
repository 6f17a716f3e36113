package paymentform

// Builds a QuadrupleHolder from four boolean flags; the fifth argument is the coroutine continuation.
@Suppress("RedundantNullableReturnType", "UNUSED_PARAMETER", "USELESS_IS_CHECK", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
internal object BooleanQuadFactory : (Any?, Any?, Any?, Any?, Any?) -> Any? {
    /**
     * p4, the continuation, is ignored. A non-Boolean in p0 to p3 throws ClassCastException.
     */
    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): app.checkout4.QuadrupleHolder {
        val first = p0 as Boolean
        val second = p1 as Boolean
        val third = p2 as Boolean
        val fourth = p3 as Boolean
        // The flags keep their argument order.
        return app.checkout4.QuadrupleHolder(first, second, third, fourth)
    }
}
