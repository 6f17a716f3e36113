package app.checkout

import app.analytics.event.ScreenName
import app.analytics3.ItemEventContinuation
import app.coroutines.LanguageRegistry
import app.model.AuthType
import app.model.Credentials
import com.seltavan.common.launchWithCallbacks
import timber.log.Timber

/**
 * The e-mail login as the login screen runs it (loginWithEmailPasswordUseCase with the typed
 * credentials): Firebase and the shop sign the customer in, then the steps of every login run as
 * in LoginEventHandler. Only the sign-in's errors reach the screen.
 */
class EmailLoginLambda(
    private val loginWithEmailPassword: LoginViewModelFactory,
    private val credential: Credentials,
) : suspend () -> Unit {
    override suspend fun invoke() = with(loginWithEmailPassword) {
        val profile = authRepository.registerWithEmailPassword(credential)
        // The credentials are kept for a biometric login (another account's are forgotten first).
        runCatching {
            biometricsManager.clearBiometricsIfAccountChanged(credential.email)
            biometricsManager.onUserLoggedIn(credential)
        }.exceptionOrNull()?.let { Timber.d(it) }
        loginEventUseCase.applicationScope.launchWithCallbacks(block = { ItemEventContinuation(loginEventUseCase, ScreenName.Login, AuthType.EmailPassword).execute() })
        runCatching {
            profile.languageCode?.let { if (LanguageRegistry.isSupported(it)) setLanguageUseCase.setLanguage(it, false) }
        }.exceptionOrNull()?.let { Timber.d(it) }
        loginOrRegisterSuccessActionHelper.updateProfile(profile)
    }
}
