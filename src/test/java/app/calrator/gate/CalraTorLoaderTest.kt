package app.calrator.gate

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.NetworkClient
import app.checkout.CalraTorCycleCalculator
import app.checkout.CalraTorUseCase
import app.checkout.CountryLoader
import app.core.AppDispatchers
import app.data.IpInfoRepository
import app.data.TimeUtils
import app.model.Country2
import app.model.RemoteConfig
import app.network.ShopClient
import app.prefs.AbstractSettingAction
import app.prefs.BaseSecondaryHandler
import app.prefs.CountriesSetting
import app.prefs.selectedNigeria
import app.prefs.servedRemoteConfig
import app.repository.DensityScale
import app.repository.ImageUrlRepository
import app.repository.RegionRepository
import app.repository.RemoteConfigHolder
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import data.manager.ProductRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The social proof gates (J09/J12): with Nigeria's Remote Config flags on, proof loads until the screen has shown it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalraTorLoaderTest {
    private val client = ShopClient()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val dispatchers = AppDispatchers()

    @After
    fun tearDown() = client.close()

    private fun <T> store(value: () -> T) = object : BaseSecondaryHandler<T>(dispatchers.secondary) {
        override suspend fun clearStorage() {}
        override suspend fun loadFromStorage(): T = value()
        override suspend fun saveToStorage(value: T) {}
    }

    @Test
    fun proofLoadsInNigeriaWithItsFlagsUntilTheScreenHasShownIt() = runBlocking {
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("key").setProjectId("shop").build())
        }
        // Home and product proof on for Nigeria.
        val flags = RemoteConfig(0, 0, 0, 0, 0, 5, 120, "", "", "", "", "", "", "", "",
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, true, true, false, false, false, false, false, false)
        val remoteConfig = servedRemoteConfig(flags)

        val countries = object : CountriesSetting(dispatchers.secondary) {
            override suspend fun clearStorage() {}
            override suspend fun loadFromStorage() = listOf(Country2("1", "NG", "234", "NGN", true), Country2("2", "EG", "20", "EGP", false), Country2("3", "KE", "254", "KES", false))
            override suspend fun saveToStorage(value: List<Country2>) {}
        }
        val code = selectedNigeria(dispatchers.secondary)
        val region = RegionRepository(countries, code, store<String?> { "NGN" }, dispatchers, IpInfoRepository(OkHttpClient(), dispatchers),
            object : AbstractSettingAction(dispatchers.secondary) {
                override suspend fun clearStorage() {}
                override suspend fun loadFromStorage(): Any? = null
                override suspend fun saveToStorage(value: Any?) {}
            })
        val proof = ProductRepository(dispatchers, client.api<NetworkClient>())
        val loader = CalraTorLoader(
            CalraTorCycleCalculator(proof, TimeUtils()), CountryLoader(region),
            CalraTorUseCase(proof, ImageUrlRepository(dispatchers, DensityScale(context))), RemoteConfigHolder(remoteConfig),
        )

        assertNotNull(loader.loadHomeProof())
        assertNotNull(loader.loadProductProof("1"))
        // Once the screen has shown it (kind 0 marks it), the proof is not loaded again.
        ProofFlagSupplier(loader, 0).invoke()
        CountrySetLookup(loader, "1", 0).invoke()
        assertNull(loader.loadHomeProof())
        assertNull(loader.loadProductProof("1"))
    }
}
