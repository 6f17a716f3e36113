package app.analytics3

import app.analytics.AnalyticsManager
import app.analytics.event.ContactOption
import app.coroutines.EmptyCoroutineScope
import com.seltavan.common.launchWithCallbacks

/**
 * Opts the user in to CleverTap messages on a contact channel they have just verified (e-mail or
 * phone); the profile push runs on the application scope.
 */
class EnableClevertapCommunicationPreferenceUseCase(
    val scope: EmptyCoroutineScope,
    val analyticsManager: AnalyticsManager,
) {
    fun trackOption(option: ContactOption) {
        scope.launchWithCallbacks(block = PushConsentProfileContinuation(this, option))
    }
}

/** The name PushConsentProfileContinuation gives the use case. */
typealias PushConsentTracker = EnableClevertapCommunicationPreferenceUseCase
