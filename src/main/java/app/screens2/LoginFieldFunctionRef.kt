/*
 * Handles login field callbacks by kind. Kind 0 takes Credentials and runs the credential check
 * with progress, kind 1 updates the email field, and other kinds update the password field.
 */
package app.screens2

import app.payment4.launchWithProgress
import app.shop.ui.toInteractionState
import app.checkout2.ErrorAwareAction
import app.model.Credentials
import app.ui.input.TextFieldState

internal class LoginFieldFunctionRef(
    private val viewModel: LoginViewModel,
    private val kind: Int,
) : Function1<Any, Unit> {
    fun invoke(value: String) {
        when (kind) {
            1 -> {
                // Rebuilds the field state from the previous one, the typed text and the
                // validator's result, so each change is revalidated.
                viewModel.emailField.value = TextFieldState.copy(
                    viewModel.emailField.value as TextFieldState,
                    viewModel.emailValidator.validate(value).toInteractionState(), false, value, 2,
                )
            }

            else ->
                viewModel.passwordField.value = TextFieldState.copy(
                    viewModel.passwordField.value as TextFieldState,
                    viewModel.passwordValidator.validate(value).toInteractionState(), false, value, 2,
                )
        }
    }

    fun dispatchCredentials(credentials: Credentials) {
        viewModel.launchWithProgress(
            onError = ErrorAwareAction(viewModel, 12)
        ) {
            credentialCheck(viewModel, credentials)
        }
    }

    /**
     * A value of the wrong type for its kind throws ClassCastException at the cast.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> dispatchCredentials(value as Credentials)
            else -> invoke(value as String)
        }
    }
}
