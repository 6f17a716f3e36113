/*
 * Computes how many seconds of a cooldown remain since the last phone call recorded for a product,
 * one-click id and call id. The timestamp comes from the cache and the current time from the time
 * provider.
 */
package app.checkout

import app.data.TimeUtils
import app.prefs.PhoneCallCacheContract
import java.time.temporal.ChronoUnit

class RemainingTimeCalculator(
    private val profileRepository: PhoneCallCacheContract,
    private val dateTimeProvider: TimeUtils
) {

    suspend fun getRemainingSeconds(
        productId: String,
        oneClickId: String,
        phoneCallId: Long,
        coolDownTimeInSeconds: Long
    ): Long {
        val phoneCallTimestamp = profileRepository.getLastUpdatePhoneCallTimestamp(
            productId,
            oneClickId,
            phoneCallId
        )
        // With no recorded call, no cooldown applies and zero is returned.
        return if (phoneCallTimestamp == null) {
            0L
        } else {
            val phoneCallDate = dateTimeProvider.fromEpochMillis(phoneCallTimestamp)
            val now = dateTimeProvider.now()
            val elapsedSeconds = ChronoUnit.SECONDS.between(
                phoneCallDate,
                now
            )
            // Example: a 600-second cooldown with 150 seconds elapsed leaves 450. Once 600 or more
            // seconds have elapsed, the result is clamped to 0 rather than going negative.
            val remainingSeconds = coolDownTimeInSeconds - elapsedSeconds
            if (remainingSeconds <= 0L) 0L else remainingSeconds
        }
    }
}
