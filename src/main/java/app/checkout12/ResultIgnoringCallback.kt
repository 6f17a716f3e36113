package app.checkout12

import app.help.RedirectionHolder

/**
 * Stateless singleton for callers that need a callback but ignore the result.
 */
object ResultIgnoringCallback : Function1<RedirectionHolder, Unit> {
    override fun invoke(result: RedirectionHolder) {
        // the result is ignored
    }
}
