/*
 * Routes a one-argument callback into ResetPasswordViewModel state, with the behavior picked by
 * the kind given at construction. Kind 0 treats the argument as the new password. It runs five
 * validators and publishes both the updated field state and a per-rule view state. Every other
 * kind treats the argument as a Boolean for the loading flow.
 */
package app.resetpassword

import app.ui.input.Empty
import app.ui.input.TextFieldState
import app.ui.input.Valid
import app.payment.ui.PasswordValidationViewState
import app.validation.SuccessResult

class ChangeRequestHandler(
    private val viewModel: ResetPasswordViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    /**
     * The casts throw ClassCastException if p1 is not a String for kind 0, or not a Boolean for
     * any other kind.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val password = p1 as String
                val receiver = viewModel
                val passwordState = receiver.passwordStateFlow
                val value = passwordState.value as TextFieldState
                val hasLowercase = receiver.lowercaseLetterValidator.validate(password) is SuccessResult
                val hasUppercase = receiver.uppercaseLetterValidator.validate(password) is SuccessResult
                val hasSpecialCharacter = receiver.specialCharacterValidator.validate(password) is SuccessResult
                val hasNumber = receiver.numberValidator.validate(password) is SuccessResult
                val hasMinimumLength = receiver.minimumLengthValidator.validate(password) is SuccessResult
                // Every validator runs, so each rule's own result reaches the view state. If only
                // hasNumber is false, all() fails and the field gets Valid.unvalidated, while four
                // rules still show as met.
                val iterable = listOf(hasLowercase, hasUppercase, hasSpecialCharacter, hasNumber, hasMinimumLength)
                var validationState = if (iterable.all { it }) {
                    Empty.instance
                } else {
                    Valid.unvalidated
                }
                passwordState.value = TextFieldState.copy(value, validationState, false, password, 2)
                val formState = receiver.formStateFlow
                val viewState = PasswordValidationViewState(hasLowercase, hasUppercase, hasSpecialCharacter, hasNumber, hasMinimumLength)
                formState.value = viewState
            }
            else -> {
                val booleanValue = p1 as Boolean
                viewModel.loadingFlow.value = booleanValue
            }
        }
    }
}
