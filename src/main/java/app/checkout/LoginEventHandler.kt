/*
 * Finishes sign-in in a fixed order: complete registration, clear biometrics if the account
 * changed, start the login analytics event, apply the profile's language, then update the profile.
 * Failures in the biometrics and language steps are caught and only logged. Failures in
 * registration or the profile update propagate to the caller.
 */
package app.checkout

import app.calrator.gate.BiometricsManager
import com.seltavan.common.launchWithCallbacks
import timber.log.Timber

class LoginEventHandler(val authRepository: app.payments.AuthRepository, 
val biometricsManager: BiometricsManager, val loginEventUseCase: app.analytics3.LogInTracker, 
val setLanguageUseCase: app.checkout.LanguageUpdater, 
val loginOrRegisterSuccessActionHelper: app.profile2.ProfileUpdateUseCase) {
    public suspend fun handleLoginEvent(authUserData: app.model.FirebaseAuthUserData, screenName: app.analytics.event.ScreenName): app.model.Profile {
        val profile: app.model.Profile = authRepository.completeRegistration(authUserData)
        runCatching {
            biometricsManager.clearBiometricsIfAccountChanged(null)
        }.exceptionOrNull()?.let {
            Timber.d(it)
        }
        // Launched in the tracker's application scope, so this method does not wait for the event
        // to finish.
        loginEventUseCase.applicationScope.launchWithCallbacks(block = { app.analytics3.ItemEventContinuation(loginEventUseCase, screenName, authUserData.authType).execute() })
        runCatching {
            profile.languageCode?.let {
                // Only apply the profile's language if the app supports it
                if (app.coroutines.LanguageRegistry.isSupported(it)) 
                {
                    setLanguageUseCase.setLanguage(it, false)
                }
            }
        }.exceptionOrNull()?.let {
            Timber.d(it)
        }
        // Runs after the language step, using the registered profile, which is also the return
        // value.
        loginOrRegisterSuccessActionHelper.updateProfile(profile)
        return profile
    }
}
