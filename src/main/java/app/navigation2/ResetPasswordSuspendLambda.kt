/*
 * Starts the reset-password flow with the token. A logged-in user is signed out first, then a
 * ResetPassword auth modal request is sent.
 */
package app.navigation2

import app.auth2.AuthModalData
import com.seltavan.shop.ui.auth.AuthFlowType
import kotlinx.coroutines.CoroutineScope

fun resetPasswordSuspendLambda(
    viewModel: DashboardViewModel,
    resetPasswordToken: String,
): suspend CoroutineScope.() -> Unit = {
    if (viewModel.isLoggedIn) {
        viewModel.logoutUseCase.signOut()
    }
    viewModel.loginRequests.trySend(AuthModalData(AuthFlowType.ResetPassword, null, null, resetPasswordToken, false, null, 48))
}
