/*
 * Resolves the dashboard's third-party login for a signed-in user, then hands the outcome to
 * onLoginResult in a newly launched job and refreshes profile observation; any exception from the
 * login call gives ThirdPartyLoginFailed.
 */
package app.navigation2

import app.analytics.event.ScreenName
import app.model.FirebaseAuthUserData
import kotlinx.coroutines.launch

internal suspend fun DashboardViewModel.load(
    firebaseAuthUserData: FirebaseAuthUserData
) {

    val result = runCatching {
        loginWithThirdPartyUseCase.handleLoginEvent(
            firebaseAuthUserData,
            ScreenName.Dashboard
        )
        ThirdPartyLoginSucceeded
    }

    // Fall back to completing the login flow when the third-party login fails
    val loginResult: ThirdPartyLoginResult =
        if (result.exceptionOrNull() != null) {
            thirdPartyRegisterUseCase.completeLoginFlow(
                firebaseAuthUserData,
                null,
                ScreenName.Dashboard
            )
            ThirdPartyLoginFailed
        } else {
            result.getOrThrow()
        }

    // Cancelling the stored job first means a repeated load does not leave the previous result
    // handler running.
    profileObserverJob?.cancel()
    profileObserverJob = launch {
        onLoginResult(loginResult)
    }

    refreshProfileObservation()
}
