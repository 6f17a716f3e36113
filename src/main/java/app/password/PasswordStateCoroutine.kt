package app.password

import kotlinx.coroutines.flow.update

internal suspend fun prefillEmailFromProfile(viewModel: PasswordViewModel) {
    // With no profile, the field keeps its current text.
    val profile = viewModel.getProfileUseCase.execute() ?: return
    // copy keeps every other field and replaces only the text.
    viewModel.passwordState.update { it.copy(text = profile.email) }
}
