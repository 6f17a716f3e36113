package app.screens2

import app.payment4.launchWithProgress
import app.shop.ui.toInteractionState
import app.checkout2.ErrorAwareAction
import app.model.Credentials

internal class LoginFieldFunctionRef(
    private val viewModel: LoginViewModel,
    private val kind: Int,
) : Function1<Any, Unit> {
    /**
     * Kind 1 updates the email field and every other kind the password field. Text and validation
     * state are replaced together in one copy.
     */
    fun invoke(value: String) {
        when (kind) {
            1 -> {
                viewModel.emailField.value = viewModel.emailField.value.copy(
                    text = value,
                    validationState = viewModel.emailValidator.validate(value).toInteractionState(),
                )
            }

            else ->
                viewModel.passwordField.value = viewModel.passwordField.value.copy(
                    text = value,
                    validationState = viewModel.passwordValidator.validate(value).toInteractionState(),
                )
        }
    }

    fun dispatchCredentials(credentials: Credentials) {
        launchWithProgress(
            viewModel = viewModel,
            onError = null,
            onFinished = ErrorAwareAction(viewModel, 12)
        ) {
            credentialCheck(viewModel, credentials)
        }
    }

    /**
     * Kind 0 expects Credentials. The String cast picks the String overload above, so this does
     * not recurse.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> dispatchCredentials(value as Credentials)
            else -> invoke(value as String)
        }
    }
}
