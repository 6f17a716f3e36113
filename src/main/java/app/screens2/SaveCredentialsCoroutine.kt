/*
 * Builds credentials from the fields, with the email lowercased under Locale.ROOT. It then runs
 * the email login use case on a dispatcher and finally sends the credentials through the view
 * model's scope.
 */
package app.screens2

import app.checkout.EmailLoginLambda
import com.seltavan.common.runOnDispatcher
import app.model.Credentials
import app.ui.input.TextFieldState
import java.util.Locale

internal suspend fun loginClicked(viewModel: LoginViewModel) {
    val credential = Credentials(
        (viewModel.emailField.value as TextFieldState).text.lowercase(Locale.ROOT),
        (viewModel.passwordField.value as TextFieldState).text
    )

    runOnDispatcher(
        EmailLoginLambda(
            loginWithEmailPassword = viewModel.loginWithEmailPasswordUseCase,
            credential = credential,
        )
    )

    viewModel.scope.send(credential)
}
