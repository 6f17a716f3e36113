/*
 * Builds a coroutine block that links a third-party account from authUserData, then installs the
 * success notifier.
 */
package account

import kotlinx.coroutines.CoroutineScope
import app.model.FirebaseAuthUserData

fun RefreshTask(
    viewModel: PersonalInformationViewModel,
    authUserData: FirebaseAuthUserData
): suspend CoroutineScope.() -> Unit = {

    viewModel.linkThirdPartyAccountUseCase(authUserData)

    viewModel.personalInformationUpdateSuccessNotifier.install()
}
