package app.prefs

import android.app.Application
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import androidx.test.core.app.ApplicationProvider
import app.config.EncryptedPrefsProvider
import app.core.AppDispatchers
import app.model.Credentials
import app.model.FavoriteBundle
import app.model.FavoriteProduct
import app.model.ThemeMode
import app.repository.FavoritesRepository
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
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/** Preference stores keep their values when the program builds them anew (a restart). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoresTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun publicPreferences() =
        PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), AppDispatchers())

    @Before
    fun setUp() {
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestAndroidKeyStore())
        startKoin {
            androidContext(context as Application)
            modules(module { single { AppDispatchers() }; single { Json { ignoreUnknownKeys = true } } })
        }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun plainStoresReadBackTheirValuesAfterANewInstance() = runBlocking {
        LastAppRatingPromptStore(AppDispatchers(), publicPreferences()).setCachedValue(1_700_000_000L)
        CountryPreferencesDataSource(AppDispatchers(), publicPreferences()).setCachedValue("NG")
        SelectedCurrencyStore(AppDispatchers(), publicPreferences()).setCachedValue("NGN")
        ThemeModeStore(AppDispatchers(), publicPreferences()).setCachedValue(ThemeMode.DARK)
        WelcomeFinishedStore(AppDispatchers(), publicPreferences()).setCachedValue(true)

        assertEquals(1_700_000_000L, LastAppRatingPromptStore(AppDispatchers(), publicPreferences()).loadCachedValue())
        assertEquals("NG", CountryPreferencesDataSource(AppDispatchers(), publicPreferences()).loadCachedValue())
        assertEquals("NGN", SelectedCurrencyStore(AppDispatchers(), publicPreferences()).loadCachedValue())
        assertEquals(ThemeMode.DARK, ThemeModeStore(AppDispatchers(), publicPreferences()).loadCachedValue())
        assertEquals(true, WelcomeFinishedStore(AppDispatchers(), publicPreferences()).loadCachedValue())

        // Cleared values are gone for the next instance too.
        CountryPreferencesDataSource(AppDispatchers(), publicPreferences()).clearCache()
        assertNull(CountryPreferencesDataSource(AppDispatchers(), publicPreferences()).loadCachedValue())
    }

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
    fun favouritesStartEmptyAndReadBackAfterANewInstance() = runBlocking {
        fun favorites() = FavoritesRepository(
            FavoriteBundlesStore(AppDispatchers(), publicPreferences()),
            FavoriteProductsStore(AppDispatchers(), publicPreferences()),
        )
        // Nothing stored reads as an empty list, so the first look-up and add need no saved list.
        assertFalse(favorites().isProductFavorite("p1"))
        favorites().addFavoriteProduct(FavoriteProduct("p1", "Gems"))
        favorites().addFavoriteBundle(FavoriteBundle("b1", "100 Gems", "p1", "Gems"))
        assertTrue(favorites().isProductFavorite("p1"))
        assertTrue(favorites().isBundleFavorite("b1"))
        favorites().removeFavoriteBundle(FavoriteBundle("b1", "100 Gems", "p1", "Gems"))
        assertFalse(favorites().isBundleFavorite("b1"))
    }

    @Test
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun encryptedStoresReadBackAfterANewProviderAndHideNamesAndValues() = runBlocking {
        fun secured(): CompletableDeferred<SecuredSharedPreferences> =
            CompletableDeferred(EncryptedPrefsProvider(GlobalContext.get().scopeRegistry.rootScope).provide())

        BiometricSettingsDataSource(AppDispatchers(), secured()).setCachedValue(true)
        assertEquals(true, BiometricSettingsDataSource(AppDispatchers(), secured()).loadCachedValue())
        BiometricsEnabledStore(AppDispatchers(), secured()).setCachedValue(42L)
        assertEquals(42L, BiometricsEnabledStore(AppDispatchers(), secured()).loadCachedValue())

        val raw = context.getSharedPreferences("carry_encrypted_shared_prefs", 0).all
        assertFalse(raw.keys.any { it.contains("KEY_BIOMETRICS_ENABLED") })
        assertTrue(raw.keys.any { it.startsWith("__androidx_security_crypto_encrypted_prefs_") })

        // The biometric login's e-mail and password are kept encrypted the same way.
        SecureCredentialsDataSource(AppDispatchers(), secured()).setCachedValue(Credentials("ada@example.com", "s3cret!"))
        assertEquals(Credentials("ada@example.com", "s3cret!"), SecureCredentialsDataSource(AppDispatchers(), secured()).loadCachedValue())
        assertFalse(context.getSharedPreferences("carry_encrypted_shared_prefs", 0).all.values.any { "s3cret" in it.toString() })

        BiometricsEnabledStore(AppDispatchers(), secured()).clearCache()
        assertNull(BiometricsEnabledStore(AppDispatchers(), secured()).loadCachedValue())
    }
}

/** The device's key store under Robolectric, which has none: AES keys kept in memory by alias. */
class TestAndroidKeyStore : Provider("AndroidKeyStore", 1.0, "test AndroidKeyStore") {
    init {
        put("KeyStore.AndroidKeyStore", TestKeyStoreSpi::class.java.name)
        put("KeyGenerator.AES", TestAesKeyGenerator::class.java.name)
    }

    companion object {
        val keys = ConcurrentHashMap<String, SecretKey>()
    }
}

class TestKeyStoreSpi : KeyStoreSpi() {
    private val keys get() = TestAndroidKeyStore.keys
    override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
    override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
    override fun engineGetCertificate(alias: String?): Certificate? = null
    override fun engineGetCreationDate(alias: String?): Date? = null
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        keys[alias] = key as SecretKey
    }
    override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
    override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
    override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
    override fun engineSize(): Int = keys.size
    override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
    override fun engineIsCertificateEntry(alias: String?): Boolean = false
    override fun engineGetCertificateAlias(cert: Certificate?): String? = null
    override fun engineStore(stream: java.io.OutputStream?, password: CharArray?) = Unit
    override fun engineLoad(stream: java.io.InputStream?, password: CharArray?) = Unit
}

class TestAesKeyGenerator : KeyGeneratorSpi() {
    private var alias: String? = null
    override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
        alias = (params as KeyGenParameterSpec).keystoreAlias
    }
    override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
    override fun engineGenerateKey(): SecretKey {
        val key = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES")
        TestAndroidKeyStore.keys[alias!!] = key
        return key
    }
}
