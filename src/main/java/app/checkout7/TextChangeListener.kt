package app.checkout7

import kotlin.jvm.functions.Function1 as ActionCallback
import kotlin.jvm.functions.Function2 as Callback
import app.checkout6.PaymentChannelItem
import app.checkout6.PaymentChannelItemChangeRequestData
import app.checkout6.PaymentGroup

/**
 * Turns an item edit into a PaymentChannelItemChangeRequestData and hands it to onChange. Kind
 * decides the value type: kinds 0 and 1 read a Boolean, and all other kinds read a String.
 */
class TextChangeListener(
    @JvmField val onChange: ActionCallback,
    @JvmField val state: PaymentChannelItem,
    @JvmField val group: PaymentGroup,
    @JvmField val kind: Int
) : Callback {
    fun onTextInput(item: PaymentChannelItem, value: String) {
        // The request is built from the stored state and group. The item argument does not enter
        // it.
        onChange.invoke(PaymentChannelItemChangeRequestData(state, group, value))
    }

    fun onToggle(item: PaymentChannelItem, isChecked: Boolean) {
        onChange.invoke(PaymentChannelItemChangeRequestData(state, group, isChecked))
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        when (kind) {
            // If the second argument's type does not match the kind, for example a String under
            // kind 0, the cast throws ClassCastException.
            0, 1 -> onToggle(p0 as PaymentChannelItem, p1 as Boolean)
            else -> onTextInput(p0 as PaymentChannelItem, p1 as String)
        }
        return Unit
    }
}
