/*
 * Handles each emitted profile. A null profile clears loading. Otherwise the banner is built
 * first, then loading is set and completionState mirrors isEmailVerified.
 */
package app.profile

import app.model.Profile

class ProfileCompletionUpdater(private val viewModel: ProfileViewModel) {
    suspend fun update(profile: Profile?) {
        if (profile == null) {
            viewModel.loading.value = false
            return
        }
        viewModel.loadProfileImage(profile)
        viewModel.loading.value = true
        viewModel.completionState.value = profile.isEmailVerified
    }
}
