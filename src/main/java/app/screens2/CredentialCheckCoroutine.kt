package app.screens2

import app.model.Credentials

internal suspend fun credentialCheck(
    viewModel: LoginViewModel,
    credentials: Credentials,
) {
    // If biometrics are unavailable, the plain login suggestion with the initial email is sent
    // instead.
    val shouldShow =
        viewModel.shouldShowBiometricsLoginSuggestionUseCase.isBiometricsAvailable()
    if (shouldShow) {
        viewModel.events.send(BiometricLoginSuggestion(credentials))
    } else {
        viewModel.events.send(LoginSuggestion(credentials.email, viewModel.initialEmail))
    }
}
