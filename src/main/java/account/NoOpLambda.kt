/*
 * Provides a single shared callback that accepts a RedirectionHolder and does nothing with it.
 */
package account

import app.help.RedirectionHolder

object NoOpLambda : (RedirectionHolder) -> Unit {
    override fun invoke(it: RedirectionHolder) {}
}
