/*
 * Validates each text change and stores the text and its validation result in one field's state:
 * kind 0 updates the email, kind 1 the first name, and any other kind the last name. Both name
 * fields use firstOrLastNameValidator.
 */
package app.ui.signup

import app.shop.ui.toInteractionState
import app.ui.input.TextFieldState

class SignupFieldChangeHandler(
    private val viewModel: RegisterViewModel,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                val validated = viewModel.emailValidator.validate(text)
                // The new state is a copy of the current field state, so each change builds on the
                // latest value and not on a fresh one.
                viewModel.emailState.value = TextFieldState.copy(viewModel.emailState.value, validated.toInteractionState(), false, text, 2)
            }
            1 -> {
                val validated = viewModel.firstOrLastNameValidator.validate(text)
                viewModel.firstNameState.value = TextFieldState.copy(viewModel.firstNameState.value, validated.toInteractionState(), false, text, 2)
            }
            else -> {
                val validated = viewModel.firstOrLastNameValidator.validate(text)
                viewModel.lastNameState.value = TextFieldState.copy(viewModel.lastNameState.value, validated.toInteractionState(), false, text, 2)
            }
        }
    }
}
