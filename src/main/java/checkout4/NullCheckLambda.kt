/*
 * Callbacks that only cast their argument and discard it, throwing when the value, null included,
 * is not the kind's type.
 */
package checkout4

import app.help.RedirectionHolder

internal class NullCheckLambda(
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> p1 as RedirectionHolder
            else -> p1 as String
        }
    }

    companion object {
        val nonNullCheck = NullCheckLambda(0)
        val stringNullCheck = NullCheckLambda(1)
    }
}
