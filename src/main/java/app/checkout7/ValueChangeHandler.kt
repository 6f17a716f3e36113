package app.checkout7

import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function2 as Callback
import app.checkout6.PaymentChannelItem

/**
 * Adapts a single value into the two-argument handler by putting the stored state first. Kinds 0
 * and 1 expect a Boolean, and other kinds expect a String.
 */
class ValueChangeHandler(
    @JvmField val handler: Callback,
    @JvmField val state: PaymentChannelItem,
    @JvmField val kind: Int
) : ActionCallback {

    fun invoke(p0: String) {
        handler.invoke(state, p0)
    }

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            // A value whose type does not match the kind throws ClassCastException.
            0, 1 -> handler.invoke(state, p0 as Boolean)
            else -> invoke(p0 as String)
        }
        return Unit
    }
}
