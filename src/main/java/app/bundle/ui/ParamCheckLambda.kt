package app.bundle.ui

import app.help.RedirectionHolder

/** Callbacks that accept their argument and do nothing with it. */
internal class ParamCheckLambda private constructor(
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            // Kind 0 casts to RedirectionHolder and any other kind to String, so an argument of
            // the wrong type throws ClassCastException.
            0 -> p1 as RedirectionHolder
            else -> p1 as String
        }
    }

    companion object {
        val objectChecker = ParamCheckLambda(0)
        val stringChecker = ParamCheckLambda(1)
    }
}
