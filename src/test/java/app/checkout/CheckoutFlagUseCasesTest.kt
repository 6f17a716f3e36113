package app.checkout

import app.model.Betting
import app.model.CustomerEnabledState
import app.model.DisabledState
import app.model.DisplayType
import app.model.Electricity
import app.model.Id2
import app.model.OnePageCheckoutProductData
import app.model.OneTapPromptData
import app.model.Product
import app.model.ProductBundle
import app.model.ProductType
import app.model.ProductType2
import app.model.Slug3
import app.model.TV
import app.network.signIn
import app.network.signInWithProfile
import app.prefs.BaseAbstractHandler
import app.repository.OneTapPromptTracker
import app.ui.state.StartedShop
import app.ui.state.serveRemoteConfig
import checkout.BettingCheckout
import checkout.BlueLabelElectricityCheckout
import checkout.CheckoutFactory
import checkout.DefaultBundleQuantityCheckout
import checkout.GameCheckout
import checkout.OnePageCheckout
import checkout.ShowMaxTvCheckout
import checkout.TvCheckout
import checkout.Vas2NetElectricityCheckout
import com.seltavan.domain.model.MsisdnValidationInputType
import com.seltavan.domain.model.ServiceId
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One-page checkout eligibility and checkout routing (J20), the home one-tap prompt and the share-app entry,
 * decided by the Remote Config flags as the started program serves them after a fetch.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutFlagUseCasesTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun eligibleTopUpsGoToTheOnePageCheckoutWhenItsFlagIsOnAndOtherBundlesToTheCheckoutOfTheirKind() {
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
        // The flag is off at the start.
        val regular = shop.koin.get<CheckoutFactory>()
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

        shop.koin.serveRemoteConfig(mapOf("ff_enable_one_page_checkout" to "true")) { it.isOnePageCheckoutEnabled }
        assertEquals(OnePageCheckout(Slug3("pubg"), Id2("b1"), "player-1", null), shop.koin.get<CheckoutFactory>().createCheckout(product(ProductType.GAME), bundle(null), "player-1", null))
        val eligibility = shop.koin.get<OnePageCheckoutEligibility>()
        fun eligible(type: ProductType2, validation: ProductType) = eligibility.isEligible(OnePageCheckoutProductData("1", type, validation), null)
        assertTrue(eligible(ProductType2.DIRECT_TOPUP, ProductType.AIRTIME))
        // Electricity and bills keep their own flows; vouchers are not topped up directly.
        assertFalse(eligible(ProductType2.DIRECT_TOPUP, ProductType.BLUE_LABEL_ELECTRICITY))
        assertFalse(eligible(ProductType2.DIRECT_TOPUP, ProductType.BETTING))
        assertFalse(eligible(ProductType2.VOUCHER, ProductType.AIRTIME))
    }

    /** Runs [read] off the main thread, as the screens' view models do. */
    private fun <T> io(read: suspend () -> T): T = runBlocking(Dispatchers.IO) { read() }

    @Test
    fun theOneTapPromptIsForSignedOutCustomersOnANewDayUnderTheLimit() {
        val eligibility = DailyBonusEligibility(shop.koin.get<OneTapPromptDependencies>())
        assertFalse("the flag is off", io { eligibility.eligible() })
        shop.koin.serveRemoteConfig(mapOf("ff_enable_google_one_tap" to "true")) { it.isHomeScreenOneTapEnabled }
        assertTrue(io { eligibility.eligible() })
        // Once shown today, not again today.
        io { shop.koin.get<OneTapPromptTracker>().recordPromptShown() }
        assertFalse(io { eligibility.eligible() })
        // Shown yesterday: again while under the day limit of 3, never at it.
        val store = shop.koin.get<BaseAbstractHandler<OneTapPromptData?>>()
        val yesterday = System.currentTimeMillis() - 86_400_000
        io { store.setCachedValue(OneTapPromptData(2, yesterday)) }
        assertTrue(io { eligibility.eligible() })
        io { store.setCachedValue(OneTapPromptData(3, yesterday)) }
        assertFalse(io { eligibility.eligible() })
        // Signed-in customers never get it.
        io { store.setCachedValue(OneTapPromptData(0, yesterday)) }
        shop.koin.signIn()
        assertFalse(io { eligibility.eligible() })
    }

    @Test
    fun theShareAppEntryCarriesTheCustomerIdOnlyWhenItsFlagIsOn() {
        val shareApp = shop.koin.get<ProfileIdLoader>()
        assertEquals(DisabledState.INSTANCE, io { shareApp.fetchProfileId() })
        shop.koin.serveRemoteConfig(mapOf("ff_enable_social_sharing_static_entry_point" to "true")) { it.isAppPromoSocialSharingStaticEntryPointEnabled }
        // Signed out: on, with the id "0".
        assertEquals(CustomerEnabledState("0"), io { shareApp.fetchProfileId() })
        val id = shop.koin.signInWithProfile()!!.id
        assertEquals(CustomerEnabledState(id), io { shareApp.fetchProfileId() })
    }
}
