/*
 * Reads the CDP feature flag and the remote-config sign-up value proposition flag, then publishes
 * both together as one SignUpPropositionValueVisibility state.
 */
package app.welcome

import app.profile.SignUpPropositionValueVisibility
import kotlinx.coroutines.CoroutineScope

/** WelcomeViewModel's start: which of the sign-up value proposition's parts show. */
class WelcomeCoroutine(private val viewModel: WelcomeViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.syncState()
}

suspend fun WelcomeViewModel.syncState() {
    val IsCdpEnabled = isCdpEnabledUseCase.isFeatureEnabled(false)
    val isPropEnabled = isSignUpValuePropositionEnabledUseCase.firebaseRemoteConfigRepository.getConfig().isSignUpValueProposition
    // The proposition flag is passed first and the CDP flag second.
    state.value = SignUpPropositionValueVisibility(isPropEnabled, IsCdpEnabled)
}
