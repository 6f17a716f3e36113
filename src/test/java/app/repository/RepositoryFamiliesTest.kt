package app.repository

import api.AccountApi
import api.PaymentApi
import app.network.signIn
import app.network.startBundlePayment
import app.ui.state.StartedShop
import kotlinx.coroutines.runBlocking
import network.profile.dto.UpdateProfilePreferenceRequestBodyDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J32: the reward points' caches (CdpRepository, as the started program's Koin builds it) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RepositoryFamiliesTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun rewardBalanceIsCachedForTheSelectedCountryAndTheAlwaysUseSettingUntilARefresh() = runBlocking {
        shop.koin.signIn()
        val repository = shop.koin.get<CdpRepository>()
        assertEquals(300L, repository.resolveCdp(false).balance)

        // A paid order earns points: the cached balance stays until a refresh or another country.
        shop.server.setPaymentPaid(shop.koin.get<PaymentApi>().startBundlePayment())
        assertEquals(300L, repository.resolveCdp(false).balance)
        assertEquals(305L, repository.resolveCdp(true).balance)
        shop.koin.get<RegionRepository>().selectCountry("EG")
        assertEquals("EG", repository.resolveCdp(false).countryCode)

        // The always-use setting: the cached one until a refresh reads the server's.
        repository.setAlwaysUseCdp(true)
        shop.koin.get<AccountApi>().updatePreferences(UpdateProfilePreferenceRequestBodyDto("alwaysUseDiscountPoints", false))
        assertTrue(repository.shouldAlwaysUseCdp(false))
        assertFalse(repository.shouldAlwaysUseCdp(true))
        assertFalse(repository.shouldAlwaysUseCdp(false))
    }
}
