/*
 * Copies the current profile's id into the shared Singular tracker as its custom user id, but only
 * when the tracker reports that it is available. Runtime errors from the tracker go to the
 * tracker's own handler.
 */
package app.checkout

import app.context.ContextHolder
import app.payments.ProfileRepository
import tracking.core.SingularTrackerHolder

class CustomUserIdUpdater(
    private val profileRepository: ProfileRepository,
    private val singularAnalyticsProvider: ContextHolder
) {

    suspend fun setCustomUserId() {
        val profile = profileRepository.getProfile()
        // A missing profile throws here, outside the try block, so the error reaches the caller.
        val customUserId = profile!!.id
        try {
            if (SingularTrackerHolder.isAvailable()) {
                SingularTrackerHolder.singularTracker.customUserId = customUserId
            }
        } catch (e: RuntimeException) {
            SingularTrackerHolder.handleException(e)
        }
    }
}
