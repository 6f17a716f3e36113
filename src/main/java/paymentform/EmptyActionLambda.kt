package paymentform

// No-op callback handed to the cart update handler.
@Suppress("RedundantNullableReturnType", "UNUSED_PARAMETER", "USELESS_IS_CHECK", "VARIABLE_WITH_REDUNDANT_INITIALIZER")
internal object EmptyActionLambda : () -> Unit {
    /**
     * A single shared instance for callers that need no follow-up.
     */
    override fun invoke() {
        return
    }
}
