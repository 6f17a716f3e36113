/*
 * Builds a coroutine block that signs out, then sends PlaceholderState.loaded as a view event.
 */
package account

import kotlinx.coroutines.CoroutineScope

fun CompletionNotifier(
    viewModel: PersonalInformationViewModel
): suspend CoroutineScope.() -> Unit = {

    viewModel.logoutUseCase.signOut()
    viewModel.sendViewEvent(PlaceholderState.loaded)
}
