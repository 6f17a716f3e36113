/*
 * Runs app startup and sends startup analytics. Invoke initializes first, then tries a token
 * login, signs the user out if that fails, and marks startup as started. trackStartupEvents also
 * marks it started. It sends a settings snapshot and one experiment result per remote-config flag,
 * launches a background block, and ends with the voice-search flag. Each send sits in its own try,
 * so a failure is logged and the next step still runs.
 */
package app.startup

import app.analytics3.AlgoliaVoiceSearchFlag
import app.analytics3.AppInboxFlag
import app.analytics3.ProfileUpdateLauncher
import app.analytics3.PromoCountdownFlag
import app.analytics3.SignUpValuePropositionFlag
import app.analytics3.UpsellBundleFlags
import app.checkout.AppInitializer
import app.checkout.LoginWithTokenUseCase
import app.checkout.SettingsSnapshotBuilder
import app.checkout.SignOutHandler
import app.coroutines.EmptyCoroutineScope
import app.payments.SettingsRepository
import app.repository.CdpRepository
import app.repository.RemoteConfigHolder
import com.seltavan.common.launchWithCallbacks
import logging.CrashLogger
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.cancellation.CancellationException

class AppStartup(
    private val initializeUseCase: AppInitializer,
    private val loginWithAuthTokenUseCase: LoginWithTokenUseCase,
    private val logoutUseCase: SignOutHandler,
    private val sendSystemSettingsSetEventUseCase: SettingsSnapshotBuilder,
    private val systemExperimentSetEventUseCase: ProfileUpdateLauncher,
    private val remoteConfigRepository: RemoteConfigHolder,
    private val applicationScope: EmptyCoroutineScope,
    private val cdpRepository: CdpRepository,
    private val firebaseRemoteConfigRepository: RemoteConfigHolder,
    settingsRepository: SettingsRepository,
) {
    /**
     * Set true by both invoke and trackStartupEvents; nothing shown resets it, so call order does
     * not change the final value.
     */
    @JvmField val started = AtomicBoolean(false)

    suspend operator fun invoke() {
        initializeUseCase()

        // A failed token login signs the user out
        try {
            loginWithAuthTokenUseCase.loginWithToken()
        } catch (e: Throwable) {
            // Cancellation is rethrown so a cancelled startup stops instead of signing out; any
            // other throwable, errors included, leads to signOut.
            if (e is CancellationException) throw e
            logoutUseCase.signOut()
        }

        // Reached only after login succeeds or signOut returns; if signOut throws, invoke never
        // sets the flag.
        started.set(true)
    }

    suspend fun trackStartupEvents() {
        started.set(true)

        // Set System Settings
        try {
            sendSystemSettingsSetEventUseCase.buildSettingsSnapshot()
        } catch (e: Throwable) {
            CrashLogger.logError(e)
        }

        // Each flag calls getConfig again, and a failure while reading or sending only logs and
        // skips that one flag.
        try { systemExperimentSetEventUseCase.submitResult(AppInboxFlag(remoteConfigRepository.getConfig().isAppInboxEnabled)) } catch (e: Throwable) { CrashLogger.logError(e) }
        try { systemExperimentSetEventUseCase.submitResult(PromoCountdownFlag(remoteConfigRepository.getConfig().isPromoCountdownEnabled)) } catch (e: Throwable) { CrashLogger.logError(e) }
        try { systemExperimentSetEventUseCase.submitResult(SignUpValuePropositionFlag(remoteConfigRepository.getConfig().isSignUpValueProposition)) } catch (e: Throwable) { CrashLogger.logError(e) }
        try { systemExperimentSetEventUseCase.submitResult(UpsellBundleFlags(remoteConfigRepository.getConfig().isOnePageCheckoutEnabled, remoteConfigRepository.getConfig().isUpsellBundleEnabled)) } catch (e: Throwable) { CrashLogger.logError(e) }

        // Fire and forget
        try {
            // The block runs in applicationScope and is not awaited; this try only catches
            // failures raised while launching it.
            applicationScope.launchWithCallbacks {
                TrackStartupEventsBlock(this@AppStartup)
            }
        } catch (e: Throwable) {
            CrashLogger.logError(e)
        }

        // Sent right after the launch returns, so it can go out before the launched block has
        // finished.
        try { systemExperimentSetEventUseCase.submitResult(AlgoliaVoiceSearchFlag(remoteConfigRepository.getConfig().isAlgoliaVoiceSearchEnabled)) } catch (e: Throwable) { CrashLogger.logError(e) }
    }
}
