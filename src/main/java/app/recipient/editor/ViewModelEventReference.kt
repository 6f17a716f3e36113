/*
 * Routes one untyped UI value into the recipient editor view model, casting it by kind. Kind 0
 * expects a Country2 for the phone field, kinds 1 to 3 expect a String, and anything else expects
 * a Boolean for the default checkbox.
 */
package app.recipient.editor

import app.model.Country2
import app.recipient2.CheckboxState

// Bound references to the view model's single-argument handlers, selected by `kind`.
internal class ViewModelEventReference(
    private val viewModel: RecipientEditViewModel,
    private val kind: Int
) : (Any) -> Unit {
    /**
     * This is reached only for kinds 1 to 3, so its else branch serves kind 3 and updates the
     * email.
     */
    private fun dispatch(value: String) {
        when (kind) {
            1 -> viewModel.onValueChanged(value)
            2 -> viewModel.phoneNumberFieldStateHelper.updatePhoneNumber(value)
            else -> viewModel.emailFieldStateHelper.updateEmail(value)
        }
    }

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> viewModel.phoneNumberFieldStateHelper.setCountry(p1 as Country2)
            1, 2, 3 -> dispatch(p1 as String)

            else -> {
                // A value of any other type throws ClassCastException here.
                val value = p1 as Boolean
                // Only the checked value changes; the enabled flag is carried over.
                viewModel.defaultCheckboxState.value = CheckboxState(value, viewModel.defaultCheckboxState.value.isEnabled)
            }
        }
    }
}
