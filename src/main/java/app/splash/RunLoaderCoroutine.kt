/*
 * Suspend block that signs out through the view model's logout use case.
 */
package app.splash

class RunLoaderCoroutine(
    private val viewModel: SplashViewModel
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        this.viewModel.logoutUseCase.signOut()
    }
}
