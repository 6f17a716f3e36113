/*
 * Returns true when remote config enables the one-tap prompt, no auth token exists, the stored
 * shown count is under the config limit, and the last showing was on another UTC date.
 */
package app.checkout

import java.time.ZoneOffset

class DailyBonusEligibility(private val store: OneTapPromptDependencies) {
    suspend fun eligible(): Boolean {
        val loggedIn = store.authRepository.hasAuthToken()
        val cfg = store.firebaseRemoteConfigRepository.getConfig()
        val enabled = cfg.isHomeScreenOneTapEnabled
        val maxPerDay = cfg.isHomeScreenOneTapLimit

        val data = store.homeScreenOneTapPromptRepository.getOneTapPromptData()
        val shownCount = data?.promptsShownCount ?: 0
        val underLimit = shownCount < maxPerDay

        val now = store.dateTimeProvider.now()
        val lastShown = data?.lastShownTimestamp?.let { store.dateTimeProvider.fromEpochMillis(it) }
        // A missing timestamp counts as a new day; last shown at 23:30 UTC and now at 00:10 UTC
        // the next day give different dates, so this passes.
        val isNewDay = lastShown?.withZoneSameInstant(ZoneOffset.UTC)?.toLocalDate() !=
                now.withZoneSameInstant(ZoneOffset.UTC).toLocalDate()

        return enabled && !loggedIn && underLimit && isNewDay
    }
}
