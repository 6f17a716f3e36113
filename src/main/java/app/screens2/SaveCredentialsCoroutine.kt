package app.screens2

import app.checkout.EmailLoginLambda
import com.seltavan.common.runOnDispatcher
import app.model.Credentials
import java.util.Locale

internal suspend fun loginClicked(viewModel: LoginViewModel) {
    val credential = Credentials(
        email = viewModel.emailField.value.text.lowercase(Locale.ROOT),
        password = viewModel.passwordField.value.text
    )

    runOnDispatcher(
        EmailLoginLambda(
            loginWithEmailPassword = viewModel.loginWithEmailPasswordUseCase,
            credential = credential,
            successRedirectionTarget = viewModel.successRedirectionTarget
        )
    )

    // Runs only after the login call returns without throwing.
    viewModel.scope.send(credential)
}
