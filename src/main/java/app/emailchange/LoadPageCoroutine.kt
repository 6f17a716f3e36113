package app.emailchange

internal class LoadPageCoroutine(
    private val viewModel: EmailChangeViewModel
) : SuspendFun {

    override suspend operator fun invoke() {

        // Read once, so validation, update and the event all use the same text.
        val enteredEmail =
            viewModel.emailState.value.text

        // If validation throws, the update and the VerifyEmailChange event are skipped.
        viewModel.validateEmailUseCase.invoke(enteredEmail)

        viewModel.updateEmailUseCase.invoke(enteredEmail)

        viewModel.eventFlow.send(

            VerifyEmailChange(
                email = enteredEmail
            )
        )
    }
}
