/*
 * Checks the preference stores against Robolectric's SharedPreferences: marker values written
 * through the public stores read back as null, and credentials written through the secured store
 * are kept encrypted on disk. setUp installs a test key store and starts Koin with dispatchers and
 * a Json instance, which the encrypted-preferences provider resolves from the root scope. tearDown
 * stops Koin, so each test starts a fresh global context. Every read uses a newly built store, so
 * the value comes from storage and not from the instance that wrote it.
 */
package app.prefs

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.EncryptedPrefsProvider
import app.core.AppDispatchers
import app.model.Credentials
import app.sync.PublicSharedPreferences
import app.sync.SecuredSharedPreferences
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.TestAndroidKeyStore

/** Preference stores' rules: markers that read as nothing stored, and the biometric login's credentials kept encrypted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoresTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Opens the default preferences file (package name plus "_preferences") in private mode 0, so
     * every call sees the same stored values.
     */
    private fun publicPreferences() =
        PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), AppDispatchers())

    @Before
    fun setUp() {
        // Installed before Koin starts, so the encrypted preferences built later find a key store
        // under Robolectric.
        TestAndroidKeyStore.install()
        startKoin {
            androidContext(context as Application)
            // ignoreUnknownKeys lets decoding skip JSON fields that the target class does not
            // declare.
            modules(module { single { AppDispatchers() }; single { Json { ignoreUnknownKeys = true } } })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun markerValuesReadBackAsNothingStored() = runBlocking {
        // -1 is the "never stored" marker of the rating prompt time; a blank code is no selection.
        LastAppRatingPromptStore(AppDispatchers(), publicPreferences()).setCachedValue(-1L)
        SelectedCurrencyStore(AppDispatchers(), publicPreferences()).setCachedValue("  ")
        assertNull(LastAppRatingPromptStore(AppDispatchers(), publicPreferences()).loadCachedValue())
        assertNull(SelectedCurrencyStore(AppDispatchers(), publicPreferences()).loadCachedValue())
        // A theme mode stored by another version that no constant knows reads as no choice.
        publicPreferences().edit { putString("THEME_MODE_KEY", "sepia") }
        assertNull(ThemeModeStore(AppDispatchers(), publicPreferences()).loadCachedValue())
    }

    @Test
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun theBiometricLoginsCredentialsAreKeptEncryptedAndReadBackAfterANewProvider() = runBlocking {
        fun secured(): CompletableDeferred<SecuredSharedPreferences> =
            CompletableDeferred(EncryptedPrefsProvider(GlobalContext.get().scopeRegistry.rootScope).provide())

        SecureCredentialsDataSource(AppDispatchers(), secured()).setCachedValue(Credentials("ada@example.com", "s3cret!"))
        assertEquals(Credentials("ada@example.com", "s3cret!"), SecureCredentialsDataSource(AppDispatchers(), secured()).loadCachedValue())
        // Reads the same file as plain SharedPreferences to see the stored form of the keys and
        // values.
        val raw = context.getSharedPreferences("carry_encrypted_shared_prefs", 0).all
        // The androidx security-crypto library keeps its key sets under keys with this prefix, so
        // their presence shows the file was written encrypted.
        assertTrue(raw.keys.any { it.startsWith("__androidx_security_crypto_encrypted_prefs_") })
        // No stored value contains the password as plain text.
        assertFalse(raw.values.any { "s3cret" in it.toString() })
    }
}
