package app.analytics3

import analytics.FirebaseAnalyticsHelper

/** UpdateUserPropertyUseCase: sets one Firebase Analytics user property (client_id, log_in_status). */
class UserPropertyUpdater(private val firebaseAnalyticsProvider: FirebaseAnalyticsHelper) {
    operator fun invoke(name: String, value: String?) = firebaseAnalyticsProvider.setUserProperty(name, value)
}
