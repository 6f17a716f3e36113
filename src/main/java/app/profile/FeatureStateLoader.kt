/*
 * Combines the CDP feature flag, queried with false, with the remote-config sign-up
 * value-proposition setting. The result is a SignUpPropositionValueVisibility stored in
 * featureState.
 */
package app.profile

class FeatureStateLoader(private val viewModel: ProfileViewModel) {
    suspend fun load() {
        val enabled = viewModel.isCdpEnabled.isFeatureEnabled(false)
        val immediate =
            viewModel.isSignUpValuePropositionEnabled.firebaseRemoteConfigRepository.getConfig()
        viewModel.featureState.value =
            SignUpPropositionValueVisibility(
                immediate.isSignUpValueProposition,
                enabled,
            )
    }
}
