package app.screens2

import app.model.Credentials

internal suspend fun credentialCheck(
    viewModel: LoginViewModel,
    credentials: Credentials,
) {
    // If biometrics are unavailable, the flow closes with the logged-in email instead.
    val shouldShow =
        viewModel.shouldShowBiometricsLoginSuggestionUseCase.isBiometricsAvailable()
    if (shouldShow) {
        viewModel.sendViewEvent(BiometricLoginSuggestion(credentials))
    } else {
        viewModel.sendViewEvent(CloseFlowAfterLoginSuccess(credentials.email, viewModel.successRedirectionTarget))
    }
}
