/*
 * Single shared handler that takes a RedirectionHolder and does nothing.
 */
package app.helpcontact

import app.help.RedirectionHolder

object NoOpItemHandler : Function1<RedirectionHolder, Unit> {

    override fun invoke(it: RedirectionHolder) = Unit

}
