/*
 * Routes a button click by action code: 0 triggers the biometric prompt, and any other code sends
 * an event that closes the flow with the email and redirect target.
 */
package auth.biometric

import app.util.trigger

internal class ButtonClickAdapter(
    private val viewModel: EnableBiometricLoginViewModel,
    private val action: Int
) : () -> Unit {
    override operator fun invoke() {
        when (action) {
            // enableButtonClicked()
            0 -> viewModel.showBiometricPrompt.trigger()

            // skipButtonClicked()
            else -> viewModel.eventFlow.trySend(
                CloseFlowAfterLoginSuccess(viewModel.data.email, viewModel.successRedirectionTarget)
            )
        }
    }
}
