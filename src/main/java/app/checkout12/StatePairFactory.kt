package app.checkout12

import kotlin.coroutines.Continuation

// Suspend-adapted reference to the Pair constructor, combining a state with its flag.
internal object StatePairFactory : Function3<RecipientLoaderContinuation, Boolean, Continuation<Pair<RecipientLoaderContinuation, Boolean>>, Pair<RecipientLoaderContinuation, Boolean>> {
    /**
     * The continuation is never used: this never suspends and returns the new Pair directly to the
     * caller.
     */
    override fun invoke(
        recipientLoaderContinuation: RecipientLoaderContinuation,
        value: Boolean,
        continuation: Continuation<Pair<RecipientLoaderContinuation, Boolean>>
    ): Pair<RecipientLoaderContinuation, Boolean> {
        return Pair(recipientLoaderContinuation, value)
    }
}
