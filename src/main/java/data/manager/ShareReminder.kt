/*
 * Decides which prompt, if any, to show and records when each was last shown. shouldShowRating
 * checks isShareDue first and runs isRatingDue only when that check is false. Each check reads its
 * on/off switch and day interval from remote config, and a saved epoch-millis time from
 * NetworkClient.
 */
package data.manager

import app.checkout.fromEpochMillis
import app.checkout.now
import app.data.TimeUtils
import app.model.ConfirmChoice
import app.model.ProductChoice
import app.repository.NetworkClient
import app.repository.RemoteConfigHolder
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

internal class ShareReminder(
    private val socialSharingRepository: NetworkClient,
    private val firebaseRemoteConfigRepository: RemoteConfigHolder,
    private val dateTimeProvider: TimeUtils,
) {

    /**
     * Because the second check is skipped when the first passes, at most one saved time changes
     * per call.
     */
    suspend fun shouldShowRating(): Any {
        return if (isShareDue()) {
            ConfirmChoice.CONFIRM
        } else if (isRatingDue()) {
            ProductChoice.INSTANCE
        } else {
            ConfirmChoice.CANCEL
        }
    }

    suspend fun saveShareTime() {
        val currentDate = dateTimeProvider.now().toInstant().toEpochMilli()

        socialSharingRepository.shareShownDate.setCached(
            currentDate,
        )
    }

    suspend fun saveRatingTime() {
        val currentDate = dateTimeProvider.now().toInstant().toEpochMilli()

        socialSharingRepository.ratingShownDate.setCached(
            currentDate,
        )
    }

    suspend fun isShareDue(): Boolean {
        val config = firebaseRemoteConfigRepository.getConfig()

        if (!config.isAppRatingPromptEnabled) {
            return false
        }

        val nDays: Long = config.appRatingPromptOffset

        val lastShownDate: Long? = socialSharingRepository.shareShownDate.load()

        // With no saved time the prompt is due at once and the current time is saved; after that
        // it is due again once nDays whole days have passed.
        if (lastShownDate != null) {
            val lastShown: ZonedDateTime = dateTimeProvider.fromEpochMillis(
                lastShownDate,
            )
            val currentDate: ZonedDateTime = dateTimeProvider.now()

            // Counts whole days: with a time saved at day 0 10:00 and nDays 3, day 3 09:00 gives 2
            // and returns false, while day 3 10:00 gives 3. Saving the time on true restarts the
            // count.
            if (ChronoUnit.DAYS.between(lastShown, currentDate) >= nDays) {
                saveShareTime()
                return true
            }

            return false
        } else {
            saveShareTime()
        }

        return true
    }

    suspend fun isRatingDue(): Boolean {
        val config = firebaseRemoteConfigRepository.getConfig()

        // Same rule as isShareDue, but using the social sharing switch, its offset and
        // ratingShownDate.
        if (!config.isSocialSharingActivePromptEnabled) {
            return false
        }

        val nDays: Long = config.socialSharingActivePromptOffset

        val lastShownDate: Long? = socialSharingRepository.ratingShownDate.load()

        if (lastShownDate != null) {
            val lastShown: ZonedDateTime = dateTimeProvider.fromEpochMillis(
                lastShownDate,
            )
            val currentDate: ZonedDateTime = dateTimeProvider.now()

            if (ChronoUnit.DAYS.between(lastShown, currentDate) >= nDays) {
                saveRatingTime()
                return true
            }

            return false
        } else {
            saveRatingTime()
        }

        return true
    }
}
