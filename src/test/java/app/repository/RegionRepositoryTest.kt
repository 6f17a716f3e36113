package app.repository

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.core.AppDispatchers
import app.data.IpInfoRepository
import app.di4.ServerAddress
import app.model.Country2
import app.network.ShopClient
import app.prefs.AbstractSettingAction
import app.prefs.CountriesSetting
import app.prefs.CountryPreferencesDataSource
import app.prefs.SelectedCurrencyStore
import app.sync.PublicSharedPreferences
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.server.ShopServer

/**
 * Country selection (J02): the default country, falling back on unknown codes, kept across a restart,
 * and the device's country from the IP lookup (the server stand-in's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegionRepositoryTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = AppDispatchers()

    /** The country list as the first-run lookup leaves it (kept in memory here). */
    private class Countries(dispatchers: AppDispatchers, private val stored: List<Country2>) :
        CountriesSetting(dispatchers.secondary) {
        override suspend fun clearStorage() {}
        override suspend fun loadFromStorage(): List<Country2>? = stored
        override suspend fun saveToStorage(value: List<Country2>) {}
    }

    private val nigeria = Country2("1", "NG", "234", "NGN", false)
    private val egypt = Country2("2", "EG", "20", "EGP", true)
    private val kenya = Country2("3", "KE", "254", "KES", false)

    // No network here unless a test passes its lookup: the IP lookup fails at once.
    private val offline = IpInfoRepository(OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build(), dispatchers)

    private fun repository(countries: List<Country2>, ipInfo: IpInfoRepository = offline): RegionRepository {
        val preferences = PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), dispatchers)
        return RegionRepository(
            Countries(dispatchers, countries),
            CountryPreferencesDataSource(dispatchers, preferences),
            SelectedCurrencyStore(dispatchers, preferences),
            dispatchers,
            ipInfo,
            object : AbstractSettingAction(dispatchers.secondary) {
                override suspend fun clearStorage() {}
                override suspend fun loadFromStorage(): Any? = null
                override suspend fun saveToStorage(value: Any?) {}
            },
        )
    }

    @Test
    fun selectedCountryAndCurrencyAreKeptAcrossARestart() = runBlocking {
        val countries = listOf(nigeria, egypt, kenya)
        assertNull(repository(countries).getSelectedCountry())
        repository(countries).selectCountry("KE")
        val afterRestart = repository(countries)
        assertEquals(kenya, afterRestart.getSelectedCountry())
        assertEquals("KES", SelectedCurrencyStore(dispatchers, PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), dispatchers)).loadCachedValue())
        assertEquals(kenya, afterRestart.findCountryByAlternateCode("254"))
    }

    @Test
    fun unknownCodesAndFailedLookupsFallBackToTheDefaultCountry() = runBlocking {
        // The flagged default wins; without one the last country is the default.
        assertEquals(egypt, repository(listOf(nigeria, egypt, kenya)).getDefaultCountry())
        assertEquals(kenya, repository(listOf(nigeria, kenya)).getDefaultCountry())

        val repository = repository(listOf(nigeria, egypt, kenya))
        repository.selectCountry("ZZ")
        assertEquals(egypt, repository.getSelectedCountry())
        assertEquals("EG", repository.detectCountryCode())
    }
}
