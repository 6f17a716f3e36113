/*
 * A callback that accepts a RedirectionHolder, ignores it and returns Unit.
 */
package app.profile

import app.help.RedirectionHolder

data object UnitConsumer : (RedirectionHolder) -> Unit {
    override fun invoke(p1: RedirectionHolder) = Unit
}
