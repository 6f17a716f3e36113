/*
 * Completes sign-up. It registers through the auth repository with the detected country, then does
 * follow-up work and returns the email verification status of the registration response.
 * Registration errors propagate, so nothing after it runs unless the account is created. The
 * biometrics and language steps are best-effort: their errors are only logged. The analytics event
 * and the profile update are not wrapped, so their errors propagate.
 */
package app.checkout

import app.analytics.event.ScreenName
import app.analytics3.SignUpAnalyticsTracker
import app.calrator.gate.BiometricsManager
import app.logging.CrashLogger
import app.model.AuthType
import app.model.Credentials
import app.model.RegisterUserInfo
import app.payments.AuthRepository
import app.payments.ProfileRepository
import app.profile2.ProfileUpdateUseCase
import app.repository.LanguageResolver
import app.repository.RegionRepository

class LoginOrRegisterFlow(
    private val authRepository: AuthRepository,
    private val loginOrRegisterSuccessActionHelper: ProfileUpdateUseCase,
    private val biometricsManager: BiometricsManager,
    private val languageRepository: LanguageResolver,
    private val profileRepository: ProfileRepository,
    private val registerEventUseCase: SignUpAnalyticsTracker,
    private val countryRepository: RegionRepository,
) {
    suspend fun completeLoginOrRegister(
        credentials: Credentials,
        registerUserInfo: RegisterUserInfo,
        screenName: ScreenName,
    ): Enum<*> {
        val selectedCountry = countryRepository.detectCountryCode()
        val userProfileResponse = authRepository.registerWithProvider(
            credentials,
            registerUserInfo,
            selectedCountry,
        )
        // Both biometrics calls share one runCatching. If clearing throws, onUserLoggedIn is
        // skipped for this login.
        runCatching {
            biometricsManager.clearBiometricsIfAccountChanged(null)
            biometricsManager.onUserLoggedIn(credentials)
        }.onFailure {
            CrashLogger.d(it)
        }
        // The auth type is fixed to EmailPassword, whatever kind of credentials were passed in.
        registerEventUseCase.trackRegister(
            screenName = screenName,
            authType = AuthType.EmailPassword,
        )
        runCatching {
            // The resolved language is copied to the profile. A failure leaves the profile's
            // earlier language and is only logged.
            languageRepository.getLanguage().let {
                profileRepository.updateLanguage(it)
            }
        }
            .onFailure { CrashLogger.d(it) }
        // This runs last, after the best-effort steps, and receives the same response whose status
        // is returned.
        loginOrRegisterSuccessActionHelper.updateProfile(userProfileResponse)
        return userProfileResponse.emailVerificationStatus
    }
}
