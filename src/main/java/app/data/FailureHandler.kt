package app.data

// Shared failure callback: kind 0 fails a pending continuation, other kinds mark a user identifier input as invalid.
@Suppress("RedundantNullableReturnType", "UNUSED_PARAMETER", "USELESS_IS_CHECK", "VARIABLE_WITH_REDUNDANT_INITIALIZER", "UNCHECKED_CAST")
internal class FailureHandler(
    private val kind: Int,
    private val error: Throwable,
) : (Any?) -> Any? {
    /**
     * The kind set at construction decides how p is cast. A mismatched argument throws
     * ClassCastException.
     */
    override fun invoke(
        p: Any?,
    ): Any? = when (kind) {
        0 -> {
            val cont = p as kotlinx.coroutines.CancellableContinuation<Any?>
            cont.resumeWith(Result.failure(error))
        }
        else -> {
            // Returns a copy of the state marked invalid with the error. The rest of the input
            // stays unchanged.
            val state = p as app.useridentifier.UserIdentifierInputState
            app.useridentifier.UserIdentifierInputState.copy(state, app.ui.input.Invalid(app.validation.ApiValidationFailed(error)), false, null, null, null, 253)
        }
    }
}
