/*
 * Sets one checkbox of a PaymentChannelItem to the requested new value. It can be passed directly
 * as a function, because invoke delegates to transform. Hidden checkboxes come back unchanged, so
 * a request aimed at a hidden one does nothing.
 */
package app.checkout6

import app.checkout3.HiddenState
import app.checkout3.VisibleState
import app.payment3.HiddenVisibility
import app.payment3.Visibility

internal class BillingStateTransform(
    private val state: PaymentChannelItemChangeRequestData,
    private val index: Int,
) : (PaymentChannelItem) -> PaymentChannelItem {

    fun transform(paymentChannelItem: PaymentChannelItem): PaymentChannelItem {
        // Index 0 targets saveCheckboxState, and any other index, such as 1 or -1, targets
        // setAsPreferredCheckboxState. newValue must be a Boolean or null; otherwise the cast
        // throws ClassCastException.
        when (index) {
            0 -> {
                val saveCheckboxState = when (val current = paymentChannelItem.saveCheckboxState) {
                    HiddenState -> current
                    is VisibleState -> current.copy(state.newValue as Boolean?)
                }
                return paymentChannelItem.copy(saveCheckboxState = saveCheckboxState)
            }
            else -> {
                val setAsPreferredCheckboxState = when (val current = paymentChannelItem.setAsPreferredCheckboxState) {
                    HiddenVisibility -> current
                    is Visibility.Visible -> current.copy(state.newValue as Boolean?)
                }
                return paymentChannelItem.copy(setAsPreferredCheckboxState = setAsPreferredCheckboxState)
            }
        }
    }

    override fun invoke(paymentChannelItem: PaymentChannelItem): PaymentChannelItem {
        return transform(paymentChannelItem)
    }
}
