/*
 * A one-argument callback that casts its argument according to kind and returns Unit, so an
 * argument of the wrong type throws ClassCastException.
 */
package app.screen

import app.help.RedirectionHolder
import kotlin.jvm.internal.Lambda

class UnitLambda(val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // Kind 0 expects a RedirectionHolder and any other kind expects a String.
            0 -> p0 as RedirectionHolder
            else -> p0 as String
        }
        return Unit
    }
    companion object {
        val RedirectionHandler = UnitLambda(0)
        val TextHandler = UnitLambda(1)
    }
}
