package app.ui.signup

import app.shop.ui.toInteractionState

/**
 * kind picks the field: 0 is email, 1 is first name, and any other value is last name. First and
 * last name share one validator. Each edit stores the raw text and its validation result together.
 */
class SignupFieldChangeHandler(
    private val viewModel: RegisterViewModel,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                val validated = viewModel.emailValidator.validate(text)
                viewModel.emailState.value = viewModel.emailState.value.copy(
                    text = text,
                    validationState = validated.toInteractionState()
                )
            }
            1 -> {
                val validated = viewModel.firstOrLastNameValidator.validate(text)
                viewModel.firstNameState.value = viewModel.firstNameState.value.copy(
                    text = text,
                    validationState = validated.toInteractionState()
                )
            }
            else -> {
                val validated = viewModel.firstOrLastNameValidator.validate(text)
                viewModel.lastNameState.value = viewModel.lastNameState.value.copy(
                    text = text,
                    validationState = validated.toInteractionState()
                )
            }
        }
    }
}
