/*
 * Fetches the profile through the view model's profile use case and stores its email in
 * currentEmail, which becomes null when getProfile returns null.
 */
package app.emailchange

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadConfigCoroutine(
    private val viewModel: EmailChangeViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {

        viewModel.currentEmail =
            viewModel.profileUseCase.getProfile()?.email
    }
}
