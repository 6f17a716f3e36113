package account

import events.fire
import kotlinx.coroutines.CoroutineScope

/**
 * Runs in order: the sign-out waits for the sync, and the event fires last.
 */
fun SyncAndFinish(
    viewModel: PersonalInformationViewModel
): suspend CoroutineScope.() -> Unit = {

    viewModel.profileRepository.syncProfile()

    viewModel.signOutHandler.signOut()

    viewModel.loadingEvent.fire()
}
