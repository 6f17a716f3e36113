/*
 * Decides whether to offer biometric login, using three stores: stored credentials, an enabled
 * flag and the time of the last suggestion. getBiometricLoginState combines the device's
 * strong-biometric capability with those credentials and the flag. shouldSuggestBiometricLogin
 * builds on that state and applies a cooldown that starts when onBiometricLoginSuggestionShown
 * records the time. onUserLoggedIn stores the credentials that make a non-NotAvailable state
 * possible. clearBiometricsIfAccountChanged resets all three stores.
 */
package data.manager

import androidx.biometric.BiometricManager
import app.data.TimeUtils
import appinfo.AppInfoProvider
import app.model.Availability
import app.model.Disabled
import app.model.Enabled
import app.model.NotAvailable
import app.prefs.AbstractSerializableSetting
import app.prefs.BaseCoroutineTask
import app.prefs.BaseCredentialsStore
import app.calrator.gate.BiometricsManager
import app.model.Credentials
import java.time.temporal.ChronoUnit

class BiometricLoginSuggestionManager(
    private val biometricManager: BiometricManager,
    val biometricsEnabledCache: BaseCoroutineTask,
    private val lastBiometricLoginSuggestionTimestampCache: AbstractSerializableSetting<Long>,
    val credentialsCache: BaseCredentialsStore<Credentials>,
    private val dateTimeProvider: TimeUtils,
    private val appInfoProvider: AppInfoProvider,
) : BiometricsManager {
    override suspend fun clearBiometricsIfAccountChanged(email: String?) {
        // A null email always clears. An email that differs from the stored one clears, and so
        // does any email when no credentials are stored, since the stored email is then null.
        if (email == null || email != credentialsCache.load()?.email) {
            biometricsEnabledCache.clear()
            lastBiometricLoginSuggestionTimestampCache.clear()
            credentialsCache.clear()
        }
    }

    override suspend fun getBiometricLoginState(): Availability {
        // A missing flag counts as disabled.
        val biometricsEnabled = biometricsEnabledCache.load() ?: false
        val credentials = credentialsCache.load()
        // Without strong-biometric capability or stored credentials the result is NotAvailable,
        // whatever the flag says.
        return if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS &&
            credentials != null
        ) {
            if (biometricsEnabled) Enabled(credentials.email) else Disabled.INSTANCE
        } else {
            NotAvailable.INSTANCE
        }
    }

    override suspend fun shouldSuggestBiometricLogin(): Boolean {
        when (val biometricLoginState = getBiometricLoginState()) {
            is Enabled, NotAvailable.INSTANCE -> return false

            Disabled.INSTANCE -> {}
        }
        // A suggestion that has never been shown means suggest now.
        val lastSuggestionTimestamp = lastBiometricLoginSuggestionTimestampCache.load() ?: return true
        val lastSuggestionDate = TimeUtils.fromEpochMillis(lastSuggestionTimestamp)
        val now = TimeUtils.now()
        // DAYS.between counts whole days, truncating, so 14 days and 23 hours gives 14 and returns
        // false; 15 days returns true.
        return ChronoUnit.DAYS.between(lastSuggestionDate, now) > 14L
    }

    override suspend fun onUserLoggedIn(credentials: Credentials) {
        credentialsCache.setCachedValue(credentials)
    }

    override suspend fun onBiometricLoginSuggestionShown() {
        lastBiometricLoginSuggestionTimestampCache.setCachedValue(TimeUtils.now().toInstant().toEpochMilli())
    }
}
