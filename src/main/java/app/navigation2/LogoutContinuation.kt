package app.navigation2

import app.model.Profile
import timber.log.Timber

internal suspend fun DashboardViewModel.logout(
    state: Profile?
) {

    // A null profile means logged out. The flag is set before any step below can fail.
    isLoggedIn = state != null

    // Each block's failure is only logged, so it never stops the later blocks.
    runCatching {

        if (isLoggedIn) {
            setSingularUserIdUseCase.setCustomUserId()
        } else {
            // Clear the stored custom user id when logged out
            try {
                if (vq.a_2.a()) {
                    val tracker = vq.a_2.a

                    val editor =
                        tracker.b().edit()

                    editor.putString(
                        "custom_user_id",
                        ""
                    )

                    editor.commit()

                    tracker
                        .f
                        ?.E = ""
                }
            } catch (e: RuntimeException) {
                // A RuntimeException here goes to vq.a_2.b and never reaches the outer
                // runCatching.
                vq.a_2.b(e)
            }
        }

        updateUserPropertyUseCase.setUserProperty(
            "client_id",
            state?.id
        )

        // Stored as "true" or "false".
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
        refreshGemsBalanceIfUserLoggedInUseCase
            .syncGems()
    }.onFailure {
        Timber.d(it)
    }
}
