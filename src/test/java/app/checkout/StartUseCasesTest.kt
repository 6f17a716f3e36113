package app.checkout

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.FirebaseRepository
import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsEvent
import app.calrator.gate.CleverTapAppInboxManager
import app.calrator.gate.FreshChatManager
import app.calrator.gate.SelvodorManager
import app.cdp.wallet.FirebaseOkHttpClient
import app.config.remote.FirebaseRemoteConfigManager
import app.core.AppDispatchers
import app.data.IpInfoRepository
import app.model.Country2
import app.model.SingularCredentials
import app.network.DatabaseOnServer
import app.payments.AuthRepository
import app.payments.ConfigSource
import app.payments.FileStore
import app.payments.SettingsRepository
import app.prefs.AbstractSettingAction
import app.prefs.CountriesSetting
import app.prefs.CountryPreferencesDataSource
import app.prefs.SelectedCurrencyStore
import app.repository.DatabaseManagers
import app.repository.RegionRepository
import app.repository.RemoteConfigHolder
import app.startup.ScheduleRunner
import app.sync.PublicSharedPreferences
import appinfo.AppInfoProvider
import checkout.SendAppCheckMeasurementEventUseCase
import data.manager.CountryRepository
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start's initialize use case (J01): the steps read android_v2 from the server stand-in, keep
 * its shop countries and pick the customer's country, and hand the keys to the SDKs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartUseCasesTest {
    private val database = DatabaseOnServer()
    private val server = database.server
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = AppDispatchers()

    /** Calls to the interfaces below, by method name; every method returns Unit. */
    private val calls = mutableListOf<String>()

    private inline fun <reified T> recording(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name + (args.orEmpty().filter { it is String || it is SingularCredentials }
                .joinToString(",", "(", ")") { if (it is SingularCredentials) "${it.key}/${it.secret}" else "$it" })
            Unit
        } as T

    private val analytics = object : AnalyticsManager {
        override fun trackEvent(event: AnalyticsEvent) = Unit
        override fun initialize() { calls += "analytics.initialize" }
        override fun initSession(credentials: SingularCredentials) { calls += "singular(${credentials.key}/${credentials.secret})" }
        override suspend fun syncClevertapId() = Unit
        override fun setDarkTheme(isDarkTheme: Boolean) = Unit
    }

    private val appInfo = object : AppInfoProvider {
        override fun getSdkVersion() = "1.41.2"
        override suspend fun getAdvertisingId(): String? = null
        override suspend fun getAppSetId(): String? = null
    }

    /** The stored country list (in memory here). */
    private class Countries(dispatchers: AppDispatchers) : CountriesSetting(dispatchers.secondary) {
        var stored: List<Country2>? = null
        override suspend fun clearStorage() { stored = null }
        override suspend fun loadFromStorage(): List<Country2>? = stored
        override suspend fun saveToStorage(value: List<Country2>) { stored = value }
    }

    private val countries = Countries(dispatchers)
    private val preferences by lazy {
        PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), dispatchers)
    }

    // No IP lookup here: it fails at once, so a missing country falls back to the default one.
    private val offline = OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build()

    private val region by lazy {
        RegionRepository(
            countries, CountryPreferencesDataSource(dispatchers, preferences), SelectedCurrencyStore(dispatchers, preferences),
            dispatchers, IpInfoRepository(offline, dispatchers),
            object : AbstractSettingAction(dispatchers.secondary) {
                override suspend fun clearStorage() {}
                override suspend fun loadFromStorage(): Any? = null
                override suspend fun saveToStorage(value: Any?) {}
            },
        )
    }

    private val remoteConfig = object : FirebaseRemoteConfigManager {
        override suspend fun loadConfig() { calls += "remoteConfig.loadConfig" }
        override fun getConfig() = error("not read at start")
    }

    private fun initializeUseCase(): AppInitializer {
        val database = FirebaseRepository(
            FirebaseOkHttpClient(OkHttpClient()), dispatchers, appInfo, SendAppCheckMeasurementEventUseCase(analytics), ScheduleRunner(),
        )
        return AppInitializer(
            region, recording<AuthRepository>(),
            SetSelectedCountryUseCase(region, recording<ConfigSource>(), recording<FileStore>(), recording<SettingsRepository>()),
            IpInfoRepository(offline, dispatchers),
            DatabaseManagers(data.manager.AppInitializer(database), CountryRepository(dispatchers, database)),
            RemoteConfigHolder(remoteConfig), analytics, recording<SelvodorManager>(), recording<FreshChatManager>(),
            recording<CleverTapAppInboxManager>(), ScheduleRunner(),
        )
    }

    @After
    fun tearDown() = database.close()

    @Test
    fun firstStartKeepsTheShopCountriesSelectsTheDefaultAndStartsTheSdks() = runBlocking {
        initializeUseCase()()

        assertEquals(listOf("NG", "EG", "ZA"), countries.stored!!.map { it.countryCode })
        // No country stored and no IP answer: the flagged default, and what was loaded for another
        // country is dropped.
        assertEquals("NG", region.getSelectedCountry()!!.countryCode)
        assertTrue(calls.containsAll(listOf("refreshCaches()", "clearCache()", "getBanners()")))
        assertTrue(calls.contains("initialize(100000)"))
        assertTrue(calls.contains("singular(stand-in-singular-key/stand-in-singular-secret)"))
        assertTrue(calls.containsAll(listOf("remoteConfig.loadConfig", "initialize()", "analytics.initialize")))
    }

    @Test
    fun aStoredKnownCountryIsKeptAtTheNextStart() = runBlocking {
        countries.stored = listOf(Country2("0", "NG", "234", "NGN", true), Country2("2", "ZA", "27", "ZAR", false))
        region.selectCountry("ZA")

        initializeUseCase()()

        assertEquals("ZA", region.getSelectedCountry()!!.countryCode)
        assertTrue("nothing is dropped: $calls", "refreshCaches()" !in calls)
    }
}
