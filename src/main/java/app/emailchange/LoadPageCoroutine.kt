/*
 * Submits the typed email: reads the text from emailState, passes it to the validate and update
 * use cases, then sends VerifyEmailChange with the same text on eventFlow.
 */
package app.emailchange

import app.checkout.invoke
import kotlinx.coroutines.CoroutineScope

internal class LoadPageCoroutine(
    private val viewModel: EmailChangeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        val enteredEmail =
            viewModel.emailState.value.text

        viewModel.validateEmailUseCase.invoke(enteredEmail)

        viewModel.updateEmailUseCase.invoke(enteredEmail)

        // The event is sent only after both use-case calls return normally, so an exception from
        // either one stops it.
        viewModel.eventFlow.send(

            VerifyEmailChange(
                enteredEmail
            )
        )
    }
}
