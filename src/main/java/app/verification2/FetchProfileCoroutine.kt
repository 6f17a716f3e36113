/*
 * Loads the profile and copies its email into _email, which ViewModelActionRef id 4 later reads to
 * fill the resend prompt.
 */
package app.verification2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun FetchProfileCoroutine(viewModel: VerifyEmailViewModel) {
  var profile = viewModel.getProfileUseCase.loadProfile()
  // A null profile leaves the previous email value unchanged.
  if (profile != null) {
		viewModel._email.value = profile.email
	}
}

/** FetchProfileCoroutine as the view model's load launches it. */
class InitialEmailLoader(private val viewModel: VerifyEmailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = FetchProfileCoroutine(viewModel)
}
