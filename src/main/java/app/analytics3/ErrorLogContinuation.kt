/*
 * A private suspend extension reads the logger's current profile and passes it to reportError.
 */
package app.analytics3

import app.analytics.event.ScreenName

private suspend fun CartErrorLogger.logError(screenName: ScreenName, cause: Throwable) {
    val currentProfile = profileRepository.getProfile()
    reportError(screenName, currentProfile, cause)
}
