/*
 * Completes a third-party registration in order. It detects the country code, registers with it
 * and any missing user info, clears biometrics if the account changed, and starts the sign-up
 * analytics event. It then pushes the locally selected language to the profile and updates the
 * profile. Failures in the biometrics and language-sync steps are only logged. The caller receives
 * the profile's email verification status.
 */
package app.checkout

import app.calrator.gate.BiometricsManager
import com.seltavan.common.launchWithCallbacks
import timber.log.Timber

class LoginSuccessFlow(val authRepository: app.payments.AuthRepository, 
val loginOrRegisterSuccessActionHelper: app.profile2.ProfileUpdateUseCase, 
val biometricsManager: BiometricsManager, val languageRepository: app.repository.LanguageResolver, 
val profileRepository: app.payments.ProfileRepository, 
val registerEventUseCase: app.analytics3.SignUpAnalyticsTracker, 
val countryRepository: app.repository.RegionRepository) {
    public suspend fun completeLoginFlow(authUserData: app.model.FirebaseAuthUserData, userInfo: app.model.ThirdPartyRegisterMissingUserInfo?, screenName: app.analytics.event.ScreenName): Enum<*> {
        val detectedCountryCode: String = countryRepository.detectCountryCode()
        val profile: app.model.Profile = authRepository.registerWithDetails(authUserData, userInfo, detectedCountryCode)
        runCatching {
            biometricsManager.clearBiometricsIfAccountChanged(null)
        }.exceptionOrNull()?.let {
            Timber.d(it)
        }
        registerEventUseCase.applicationScope.launchWithCallbacks(block = { app.analytics3.runSignUpContinuation(registerEventUseCase, screenName, authUserData.authType) })
        runCatching {
            // Unlike the login path, the local language is written to the profile rather than read
            // from it.
            languageRepository.getSelectedLanguage().let {
                profileRepository.updateLanguage(it)
            }
        }.exceptionOrNull()?.let {
            Timber.d(it)
        }
        loginOrRegisterSuccessActionHelper.updateProfile(profile)
        return profile.emailVerificationStatus
    }
}
