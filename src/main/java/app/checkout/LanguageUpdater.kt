/*
 * Applies a language code on the device by storing it and notifying the app of the change, and
 * optionally sends it to the server profile.
 */
package app.checkout

import app.logging.CrashLogger
import app.payments.ProfileRepository
import app.repository.LanguageResolver
import app.startup.AppActions as LanguageSettings

class LanguageUpdater(
    private val languageRepository: LanguageResolver,
    private val languageSetNotifier: LanguageSettings,
    private val profileRepository: ProfileRepository
) {
    suspend fun setLanguage(languageCode: String, updateServer: Boolean) {
        // Storing and notifying run first and always happen, so the app switches language even if
        // the server update later fails.
        languageRepository.storeLanguage(languageCode)
        languageSetNotifier.changeLanguage(languageCode)
        if (updateServer) {
            try {
                profileRepository.updateLanguageCode(languageCode)
            } catch (throwable: Throwable) {
                CrashLogger.logException(throwable)
            }
        }
    }
}
