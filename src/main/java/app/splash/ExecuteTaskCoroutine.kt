/*
 * Suspend block that runs the view model's token login use case.
 */
package app.splash

class ExecuteTaskCoroutine(
    private val viewModel: SplashViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        this.viewModel.loginWithAuthTokenUseCase.loginWithToken()
    }
}
