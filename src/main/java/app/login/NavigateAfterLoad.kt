package app.login

import kotlinx.coroutines.CoroutineScope

class NavigateAfterLoad(
    private val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        navigateAfterLoad(viewModel)
    }

    suspend fun navigateAfterLoad(viewModel: LoginViewModel) {
        // Throws NullPointerException if the use case returns null, so no navigation is posted.
        val currentCredentials = viewModel.getCredentialsUseCase()!!
        viewModel.getInstalledOnlyUseCase(currentCredentials, viewModel.value)
        // Posted only after getInstalledOnlyUseCase has returned.
        viewModel.navigationEvents.post(
            CloseFlowAfterLoginSuccess(
                email = currentCredentials.email, viewModel.isIntentHandled
            )
        )
    }
}
