package app.emailchange

internal class LoadConfigCoroutine(
    private val viewModel: EmailChangeViewModel
) : SuspendFun {

    override suspend operator fun invoke() {

        // currentEmail becomes null when getProfile returns null.
        viewModel.currentEmail =
            viewModel.profileUseCase.getProfile()?.email
    }
}
