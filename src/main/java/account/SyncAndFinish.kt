/*
 * Builds a coroutine block: delete the account, sign out, then post deleteEvents on EventBus.
 */
package account

import wj.EventBus
import kotlinx.coroutines.CoroutineScope

fun SyncAndFinish(
    viewModel: PersonalInformationViewModel
): suspend CoroutineScope.() -> Unit = {

    viewModel.deleteAccountUseCase()

    viewModel.logoutUseCase.signOut()

    EventBus.post(viewModel.deleteEvents)
}
