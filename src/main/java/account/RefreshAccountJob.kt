package account

import app.model.AuthType
import app.repository.ProfileApi

/** Refreshes the account for [request], then signals a successful update. */
class RefreshAccountJob(
    private val viewModel: PersonalInformationViewModel,
    private val request: AuthType,
) {
    suspend fun run() {
        (viewModel.profileHolder.profileRepository as ProfileApi).refreshAccount(request)
        // Reached only if refreshAccount returns without throwing, so a failure sends no success
        // signal.
        viewModel.personalInformationUpdateSuccessNotifier.notifyUpdated()
    }
}
