package app.checkout

import app.analytics3.Logger2
import app.calrator.gate.BiometricsManager
import app.coroutines.LanguageRegistry
import app.model.Profile
import app.payments.AuthRepository
import app.profile2.ProfileUpdateUseCase
import timber.log.Timber

/**
 * Restores the session from the stored token at start: the profile comes from the server's
 * session endpoint. Errors of that call reach the caller (the start then signs out); the later
 * steps only log theirs.
 */
class LoginWithTokenUseCase(
    private val authRepository: AuthRepository,
    private val biometricsManager: BiometricsManager,
    private val loginOrRegisterSuccessActionHelper: ProfileUpdateUseCase,
    private val setLanguageUseCase: LanguageUpdater,
    private val loginWithTokenEventUseCase: Logger2,
) {
    suspend fun loginWithToken() {
        val response: Profile = authRepository.fetchProfile()
        runCatching {
            biometricsManager.clearBiometricsIfAccountChanged(response.email)
        }.exceptionOrNull()?.let { Timber.d(it) }
        runCatching {
            // Only a language the app supports is applied; the server already has it.
            response.languageCode?.let {
                if (LanguageRegistry.isSupported(it)) setLanguageUseCase.setLanguage(it, false)
            }
        }.exceptionOrNull()?.let { Timber.d(it) }
        loginOrRegisterSuccessActionHelper.updateProfile(response)
        loginWithTokenEventUseCase.track()
    }
}
