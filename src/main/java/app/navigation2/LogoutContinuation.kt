/*
 * Applies a profile snapshot to tracking, cart and gems state: a non-null profile counts as logged
 * in, and the Singular user id and two user properties follow that status; then the cart is
 * cleared and reloaded and the gems balance refreshed. Each of the three steps has its own
 * runCatching, so a failure in one is only logged and the later steps still run.
 */
package app.navigation2

import app.model.Profile
import timber.log.Timber
import tracking.core.SingularTrackerHolder

suspend fun DashboardViewModel.logout(
    state: Profile?
) {

    // Kept on the view model; a null profile means logged out.
    isLoggedIn = state != null

    runCatching {

        if (isLoggedIn) {
            setSingularUserIdUseCase.setCustomUserId()
        } else {
            // Clear the stored custom user id when logged out
            try {
                if (SingularTrackerHolder.isAvailable()) {
                    SingularTrackerHolder.singularTracker.customUserId = ""
                }
            } catch (e: RuntimeException) {
                // A RuntimeException here goes to the SDK's handler and never reaches the outer
                // runCatching.
                SingularTrackerHolder.handleException(e)
            }
        }

        updateUserPropertyUseCase.setUserProperty(
            "client_id",
            state?.id
        )

        // Recorded as the text "true" or "false".
        updateUserPropertyUseCase.setUserProperty(
            "log_in_status",
            isLoggedIn.toString()
        )
    }.onFailure {
        Timber.d(it)
    }

    runCatching {
        clearCartUseCase()
        getCartUseCase()
    }.onFailure {
        Timber.d(it)
    }

    runCatching {
        refreshGemsBalanceIfUserLoggedInUseCase()
    }.onFailure {
        Timber.d(it)
    }
}
