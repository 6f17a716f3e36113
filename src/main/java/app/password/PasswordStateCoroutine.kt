/*
 * Fills passwordState with the e-mail from the profile that getProfileUseCase returns, and wraps
 * that step as a suspending block that takes a CoroutineScope.
 */
package app.password

import app.ui.input.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

internal suspend fun prefillEmailFromProfile(viewModel: PasswordViewModel) {
    val profile = viewModel.getProfileUseCase.execute() ?: return
    // The return inside the inline update lambda leaves the whole function, so a null email, like
    // a null profile, leaves passwordState unchanged.
    viewModel.passwordState.update { TextFieldState.copy(it, null, false, profile.email ?: return, 3) }
}

/** The view model's start job (PasswordViewModel.onInitialize) that runs [prefillEmailFromProfile]. */
internal class PasswordStateCoroutine(private val viewModel: PasswordViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = prefillEmailFromProfile(viewModel)
}
