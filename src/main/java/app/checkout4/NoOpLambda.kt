/*
 * A callback on a RedirectionHolder that ignores its argument and does nothing.
 */
package app.checkout4

import app.help.RedirectionHolder

internal object NoOpLambda : (RedirectionHolder) -> Unit {
    override fun invoke(holder: RedirectionHolder) {}
}
