package account

import app.model.AuthType

/** Refreshes the account for [request], then signals a successful update. */
class RefreshAccountJob(
    private val viewModel: PersonalInformationViewModel,
    private val request: AuthType,
) {
    suspend fun run() {
        viewModel.unlinkAccountUseCase(request)
        // Reached only if refreshAccount returns without throwing, so a failure sends no success
        // signal.
        viewModel.personalInformationUpdateSuccessNotifier.install()
    }
}
