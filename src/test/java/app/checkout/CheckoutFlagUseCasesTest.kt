package app.checkout

import android.app.Application
import app.config.remote.RemoteConfigRepository
import app.core.AppDispatchers
import app.data.TimeUtils
import app.model.Betting
import app.model.DisplayType
import app.model.Electricity
import app.model.Id2
import app.model.OnePageCheckoutProductData
import app.model.Product
import app.model.ProductBundle
import app.model.Slug3
import app.model.TV
import app.model.OneTapPromptData
import app.model.CustomerEnabledState
import app.model.DisabledState
import app.model.Profile
import app.payments.ProfileRepository
import app.payments.AuthRepository
import app.model.ProductType
import app.model.ProductType2
import app.model.RemoteConfig
import app.prefs.BaseAbstractHandler
import app.prefs.servedRemoteConfig
import app.repository.OneTapPromptTracker
import app.repository.RemoteConfigHolder
import checkout.BettingCheckout
import checkout.BlueLabelElectricityCheckout
import checkout.DefaultBundleQuantityCheckout
import checkout.GameCheckout
import checkout.OnePageCheckout
import checkout.ProductCheckoutFactory
import checkout.ShowMaxTvCheckout
import checkout.TvCheckout
import checkout.Vas2NetElectricityCheckout
import com.seltavan.domain.model.MsisdnValidationInputType
import com.seltavan.domain.model.ServiceId
import java.math.BigDecimal
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * One-page checkout eligibility (J20), the promo countdown and the home one-tap prompt, decided by the Remote Config flags
 * as RemoteConfigRepository serves them from its cache.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutFlagUseCasesTest {
    /** The built-in values with only the one-page checkout, promo countdown and one-tap prompt (3 a day) flags on, and the share-app entry if asked. */
    private fun flagsOn(shareApp: Boolean = false) = RemoteConfig(
        2, 5, 30, 7, 3, 5, 120, "", "", "", "", "", "", "SHOP_OLD", "",
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, shareApp, false, false, true, false, true,
        true, false, false, false, false, false, false, false, false, false,
    )

    /** The config holder once its repository serves the cached flags (copied in the background). */
    private fun holder(cached: RemoteConfig?) = RemoteConfigHolder(servedRemoteConfig(cached))

    private fun product(type: ProductType2, validation: ProductType) = OnePageCheckoutProductData("1", type, validation)

    @Test
    fun onePageCheckoutIsForDirectTopUpsOfDefaultAndGameKindsWhenTheFlagIsOn() {
        val config = holder(flagsOn())
        val eligibility = OnePageCheckoutEligibility(config)
        assertTrue(eligibility.isEligible(product(ProductType2.DIRECT_TOPUP, ProductType.AIRTIME), null))
        assertTrue(eligibility.isEligible(product(ProductType2.DIRECT_TOPUP, ProductType.GAME), null))
        // Electricity and bills keep their own flows; vouchers are not topped up directly.
        assertFalse(eligibility.isEligible(product(ProductType2.DIRECT_TOPUP, ProductType.BLUE_LABEL_ELECTRICITY), null))
        assertFalse(eligibility.isEligible(product(ProductType2.DIRECT_TOPUP, ProductType.BETTING), null))
        assertFalse(eligibility.isEligible(product(ProductType2.VOUCHER, ProductType.AIRTIME), null))
    }

    @Test
    fun eligibleTopUpsGoToTheOnePageCheckoutAndOtherBundlesToTheCheckoutOfTheirKind() {
        fun product(validation: ProductType) = Product(
            "7", "pubg", "PUBG", validation, MsisdnValidationInputType.MSISDN, DisplayType.Card,
            null, null, null, null, null, null, null, null, null, null, ProductType2.DIRECT_TOPUP,
        )
        fun bundle(service: vas2net.Components?) = ProductBundle(
            "b1", "uc-60", "60 UC", "PUBG", null, "7", true, null, BigDecimal.ONE, null, "$", BigDecimal.ONE, 1, null, null,
            service, null, 1, true, null, false, BigDecimal.ONE, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            arrayListOf<Any>(), "g1", null, null, null, null, null, false, arrayListOf<Any>(),
        )
        val onePage = ProductCheckoutFactory(OnePageCheckoutEligibility(holder(flagsOn())))
        assertEquals(OnePageCheckout(Slug3("pubg"), Id2("b1"), "player-1", null), onePage.createCheckout(product(ProductType.GAME), bundle(null), "player-1", null))

        val regular = ProductCheckoutFactory(OnePageCheckoutEligibility(holder(null)))
        assertEquals(GameCheckout(Id2("b1"), "player-1", null), regular.createCheckout(product(ProductType.GAME), bundle(null), "player-1", null))
        assertEquals(DefaultBundleQuantityCheckout(Id2("b1"), null, null), regular.createCheckout(product(ProductType.AIRTIME), bundle(null), null, null))
        assertEquals(BlueLabelElectricityCheckout(Id2("b1"), null), regular.createCheckout(product(ProductType.BLUE_LABEL_ELECTRICITY), bundle(null), "x", null))
        // Vas2Net bundles go by their service, and keep the raw bundle id.
        assertEquals(ShowMaxTvCheckout("b1", null), regular.createCheckout(product(ProductType.SHOWMAX_TV), bundle(TV(ServiceId.AEDCA)), null, null))
        assertEquals(TvCheckout("b1", null), regular.createCheckout(product(ProductType.VAS2NET_TV), bundle(TV(ServiceId.DSTV)), null, null))
        assertEquals(Vas2NetElectricityCheckout("b1", "IBEDCB", null), regular.createCheckout(product(ProductType.BETTING), bundle(Electricity(ServiceId.IBEDCB)), null, null))
        assertEquals(BettingCheckout("b1", "KEDCOA", null), regular.createCheckout(product(ProductType.BETTING), bundle(Betting(ServiceId.KEDCOA)), null, null))
        val noService = assertThrows(Throwable::class.java) { regular.createCheckout(product(ProductType.BETTING), bundle(null), null, null) }
        assertEquals("Handling for null service not implemented", noService.message)
    }

    @Test
    fun theOneTapPromptIsForSignedOutCustomersOnANewDayUnderTheLimit() = runBlocking {
        var signedIn = false
        val auth = Proxy.newProxyInstance(AuthRepository::class.java.classLoader, arrayOf(AuthRepository::class.java)) { _, method, _ ->
            if (method.name == "hasAuthToken") signedIn else Unit
        } as AuthRepository
        val store = object : BaseAbstractHandler<OneTapPromptData?>(AppDispatchers().secondary) {
            var stored: OneTapPromptData? = null
            override suspend fun clearStorage() { stored = null }
            override suspend fun loadFromStorage(): OneTapPromptData? = stored
            override suspend fun saveToStorage(value: OneTapPromptData?) { stored = value }
        }
        val prompts = OneTapPromptTracker(store, TimeUtils())
        val eligibility = DailyBonusEligibility(OneTapPromptDependencies(holder(flagsOn()), auth, prompts, TimeUtils(), AppDispatchers()))
        assertTrue(eligibility.eligible())
        // Once shown today, not again today.
        prompts.recordPromptShown()
        assertFalse(eligibility.eligible())
        // Shown yesterday: again while under the day limit of 3, never at it.
        val yesterday = System.currentTimeMillis() - 86_400_000
        store.setCachedValue(OneTapPromptData(2, yesterday))
        assertTrue(eligibility.eligible())
        store.setCachedValue(OneTapPromptData(3, yesterday))
        assertFalse(eligibility.eligible())
        // Signed-in customers never get it.
        store.setCachedValue(OneTapPromptData(0, yesterday))
        signedIn = true
        assertFalse(eligibility.eligible())
    }

    @Test
    fun theShareAppEntryCarriesTheCustomerIdOnlyWhenItsFlagIsOn() = runBlocking {
        var profile: Profile? = Profile("u1", "ada@shop.example", null, null, "Ada", "Obi", "ada", "NG", "Nigeria", "en", null, null, null, null, null)
        val profiles = Proxy.newProxyInstance(ProfileRepository::class.java.classLoader, arrayOf(ProfileRepository::class.java)) { _, method, _ ->
            if (method.name == "getProfile") profile else Unit
        } as ProfileRepository
        assertEquals(DisabledState.INSTANCE, ProfileIdLoader(holder(flagsOn()), profiles).fetchProfileId())
        val shareApp = ProfileIdLoader(holder(flagsOn(shareApp = true)), profiles)
        assertEquals(CustomerEnabledState("u1"), shareApp.fetchProfileId())
        // Signed out: still on, with the id "0".
        profile = null
        assertEquals(CustomerEnabledState("0"), shareApp.fetchProfileId())
    }
}
