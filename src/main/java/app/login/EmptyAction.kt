/*
 * No-op callback for any slot that needs a parameterless Unit action.
 */
package app.login

object EmptyAction : () -> Unit {
    override fun invoke() {
            // do nothing
        }
    }
