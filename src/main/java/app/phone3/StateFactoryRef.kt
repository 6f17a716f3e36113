/*
 * Pairs an identifier input state with a checkbox state and returns the Pair directly without
 * suspending; the continuation is never used.
 */
package app.phone3

import app.useridentifier.UserIdentifierInputState
import kotlin.coroutines.Continuation

/** Pair constructor adapted to a suspend (state, checkbox) transform. */
object StateFactoryRef :
    (UserIdentifierInputState, CheckboxState, Continuation<Pair<UserIdentifierInputState, CheckboxState>>) -> Any? {
    override fun invoke(
        state: UserIdentifierInputState,
        checkbox: CheckboxState,
        continuation: Continuation<Pair<UserIdentifierInputState, CheckboxState>>,
    ): Any? {
        return Pair(state, checkbox)
    }
}
