package app.repository

import api.AccountApi
import api.DiscountPointsApi
import api.FaqApi
import api.ProductApi
import api.PaymentApi
import api.SettingsApi
import app.core.AppDispatchers
import app.model.Defaults
import app.model.ProductBundle
import app.prefs.LongSetting
import app.model.ProductType
import app.config.remote.FirebaseRemoteConfigManager
import app.prefs.selectedNaira
import app.prefs.ClearLanguageSetting
import app.prefs.ClearListSetting
import app.prefs.ContactHandler
import app.cdp3.CdpFtuePreferences
import app.prefs.AbstractEntitySetting
import app.prefs.AbstractSettingBase
import app.prefs.ClearCachedValueAction
import app.prefs.selectedNigeria
import com.seltavan.common.AppError
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import network.profile.dto.UpdateProfilePreferenceRequestBodyDto
import app.ui.state.StartedShop
import app.network.signIn
import retrofit2.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.network.startBundlePayment
import recipient.input.RecipientPhoneNumber
import recipient.input.SingleInput
import recipient.input.SingleRecipientInput

/**
 * The catalog (J08/J14), the cart (J19), recipients (J18), gems (J30/J31), orders (J29) and the reward points' caches (J32) through their repositories against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoryFamiliesTest {
    private val json = Json { ignoreUnknownKeys = true; encodeDefaults = false }
    private val shop = StartedShop()
    private val retrofit = shop.koin.get<Retrofit>()

    private inline fun <reified T> api(): T = retrofit.create(T::class.java)

    @Before
    fun setUp() {
        shop.koin.signIn()
    }

    @After
    fun tearDown() = shop.close()

    private val dispatchers = AppDispatchers()
    // The selected country and its currency, as the device stores them.
    private val country = selectedNigeria(dispatchers.secondary)
    private val currency = selectedNaira(dispatchers.secondary)

    private fun paidOrder(): String = runBlocking { api<PaymentApi>().startBundlePayment() }

    @Test
    fun rewardBalanceIsCachedForTheSelectedCountryAndTheAlwaysUseSettingUntilARefresh() = runBlocking {
        val alwaysUse = object : AbstractSettingBase(dispatchers.secondary) {
            override suspend fun clearStorage() {}
            override suspend fun loadFromStorage(): Boolean? = null
            override suspend fun saveToStorage(value: Boolean) {}
        }
        val ftue = object : AbstractEntitySetting<CdpFtuePreferences?>(dispatchers.secondary) {
            override suspend fun clearStorage() {}
            override suspend fun loadFromStorage(): CdpFtuePreferences? = null
            override suspend fun saveToStorage(value: CdpFtuePreferences?) {}
        }
        val account = api<AccountApi>()
        val repository = CdpRepository(api<DiscountPointsApi>(), account, country, alwaysUse, ClearCachedValueAction(dispatchers.secondary), ftue)
        assertEquals(300L, repository.resolveCdp(false).balance)

        // A paid order earns points: the cached balance stays until a refresh or another country.
        shop.server.setPaymentPaid(paidOrder())
        assertEquals(300L, repository.resolveCdp(false).balance)
        assertEquals(305L, repository.resolveCdp(true).balance)
        country.setCachedValue("EG")
        assertEquals("EG", repository.resolveCdp(false).countryCode)

        repository.setAlwaysUseCdp(true)
        account.updatePreferences(UpdateProfilePreferenceRequestBodyDto("alwaysUseDiscountPoints", false))
        assertTrue(repository.shouldAlwaysUseCdp(false))
        assertFalse(repository.shouldAlwaysUseCdp(true))
        assertFalse(repository.shouldAlwaysUseCdp(false))
    }
}
