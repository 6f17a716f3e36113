package app.checkout

import androidx.datastore.preferences.protobuf.q1_2
import api.FaqApi
import api.ProductApi
import api.SettingsApi
import app.config.remote.FirebaseRemoteConfigManager
import app.core.AppDispatchers
import app.model.AbstractPlaceholder
import app.model.Defaults
import app.model.Product
import app.prefs.selectedNaira
import app.prefs.ClearLanguageSetting
import app.prefs.ClearListSetting
import app.prefs.ContactHandler
import app.prefs.LongSetting
import app.prefs.selectedNigeria
import app.repository.AppSettingsRepository
import app.repository.NotificationRepository
import app.repository.ProductRepository
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import app.ui.state.StartedShop
import retrofit2.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The product use cases (J12/J14/J16) through ProductRepository and NotificationRepository against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductUseCasesTest {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = false }
    private val shop = StartedShop()
    private val retrofit = shop.koin.get<Retrofit>()
    private val dispatchers = AppDispatchers()
    private val country = selectedNigeria(dispatchers.secondary)
    private val currency = selectedNaira(dispatchers.secondary)

    @After
    fun tearDown() = shop.close()

    @Test
    fun deepLinkIdsLoadTheProductByIdOrSlugWithForceRefreshPassedOn() = runBlocking {
        val remoteConfig = object : FirebaseRemoteConfigManager {
            override suspend fun loadConfig() {}
            override fun getConfig() = error("not read")
        }
        val repository = ProductRepository(
            retrofit.create(ProductApi::class.java), retrofit.create(FaqApi::class.java), country, currency,
            ClearListSetting(dispatchers.secondary), ClearLanguageSetting(dispatchers.secondary),
            ContactHandler(dispatchers.secondary), dispatchers, remoteConfig,
        )
        val getProductUseCase = ProductUseCase(repository)
        suspend fun fetch(id: AbstractPlaceholder, forceRefresh: Boolean): Product =
            getProductUseCase.fetchProduct(id, forceRefresh) as Product

        // "1" is all digits, so it is an id; a slug finds the product just cached, unless forced.
        val byId = fetch(Defaults.productIdentifier("1"), false)
        assertEquals("playzone-credits", byId.urlSlug)
        assertSame(byId, fetch(Defaults.productIdentifier("playzone-credits"), false))
        val refreshed = fetch(Defaults.productIdentifier("playzone-credits"), true)
        assertNotSame(byId, refreshed)
        assertEquals("1", refreshed.id)
        // Any other kind of identifier is refused before the repository is asked.
        assertThrows(q1_2::class.java) { runBlocking { fetch(object : AbstractPlaceholder() {}, false) } }
        Unit
    }

    @Test
    fun discountedBundlesComeFirstAndEachGroupIsOrderedByItsResolvedPrice() = runBlocking {
        val settings = AppSettingsRepository(retrofit.create(SettingsApi::class.java), LongSetting(dispatchers.secondary))
        val repository = NotificationRepository(retrofit.create(ProductApi::class.java), country, currency, settings)
        // The server lists NGN 1,000 first; the dearer NGN 2,000 has an amount discount.
        val sorted = ProductPriceLoader(repository).loadSortedProducts("2")
        assertEquals(listOf("NGN 2,000 Airtime", "NGN 1,000 Airtime"), sorted.map { it.name })
    }
}
