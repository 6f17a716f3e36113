/*
 * Routes one value from the recipient form to the view model by kind: 0 updates the country, 1
 * updates the typed text, and any other kind sets the checkbox state. Each kind casts the value to
 * its own type, so a value of the wrong type fails with a ClassCastException.
 */
package app.phone3

import app.model.Country2

class CountryFieldActionRef(
    private val receiver: RecipientViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val country = value as Country2
                receiver.recipientIdentifierFieldStateHelper.updateCountry(country)
            }
            1 -> {
                val text = value as String
                receiver.recipientIdentifierFieldStateHelper.updateText(text)
            }
            else -> {
                val checked = value as Boolean
                val state = receiver.formState
                val enabled = state.value.isEnabled
                // Only checked changes here; isEnabled is carried over from the previous state.
                state.value = CheckboxState(checked, enabled)
            }
        }
    }
}
