package app.welcome

import app.profile.SignUpPropositionValueVisibility

suspend fun WelcomeViewModel.syncState() {
    val IsCdpEnabled = isCdpEnabledUseCase(false)
    val isPropEnabled = isSignUpValuePropositionEnabledUseCase.configProvider.getConfig().isSignUpValueProposition
    // IsCdpEnabled goes second, after the sign-up proposition flag.
    state.value = SignUpPropositionValueVisibility(isPropEnabled, IsCdpEnabled)
}
