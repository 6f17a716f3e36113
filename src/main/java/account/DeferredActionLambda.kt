/*
 * Binds an AuthType to a callback so the callback can run later without arguments.
 */
package account

import app.model.AuthType

/** Calls action(argument) when invoked. */
class DeferredActionLambda(
    private val action: (AuthType) -> Unit,
    private val argument: AuthType,
) : () -> Unit {
    override fun invoke() = action(argument)
}
