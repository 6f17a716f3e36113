/*
 * Handler that accepts any RedirectionHolder and does nothing with it.
 */
package app.payment3

import app.help.RedirectionHolder

internal object NoOpEventHandler : (RedirectionHolder) -> Unit {
    override fun invoke(p1: RedirectionHolder) {}
}
