package app.checkout

import androidx.datastore.preferences.protobuf.q1_2
import android.app.Application
import android.hardware.biometrics.BiometricManager
import androidx.test.core.app.ApplicationProvider
import app.calrator.gate.BiometricsManager
import app.model.AbstractPlaceholder
import app.model.Credentials
import app.prefs.PhoneCallCacheContract
import data.manager.BiometricLoginSuggestionManager
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import app.model.Betting
import app.model.CustomerEnabledState
import app.model.Defaults
import app.model.DisabledState
import app.model.DisplayType
import app.model.Electricity
import app.model.EmailWithTransactionReference
import app.model.Id2
import app.model.OnePageCheckoutProductData
import app.model.OneTapPromptData
import app.model.Product
import app.model.ProductBundle
import app.model.ProductType
import app.model.ProductType2
import app.model.Slug3
import app.model.TV
import app.model.Value
import app.network.signIn
import app.network.signInWithProfile
import app.payments.PaymentRepository
import app.prefs.BaseAbstractHandler
import app.repository.GemsRepository
import app.repository.OneTapPromptTracker
import app.repository.RegionRepository
import app.ui.state.StartedShop
import app.ui.state.serveRemoteConfig
import app.ui.state.waitUntil
import app.validation.FailureResult
import app.validation.InvalidPhoneFormatFailure
import app.validation.SuccessResult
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
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Use cases as serviceModule builds them in the started program, against the server stand-in and with Remote Config flags served as after a fetch. */
@RunWith(RobolectricTestRunner::class)
class StartedUseCasesTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * The start's initialize use case (J01) as the splash runs it: it reads android_v2 with the App Check
     * token, keeps the shop countries and picks the customer's country, which a later start keeps.
     */
    @Test
    fun theStartReadsTheShopCountriesSelectsTheCustomersOneAndALaterStartKeepsAChosenOne() {
        val read = shop.server.received.single { it.path == "/rtdb/android_v2.json" }
        assertTrue(read.headers["x-firebase-appcheck"]!!.isNotBlank())
        val region = shop.koin.get<RegionRepository>()
        assertEquals(listOf("NG", "EG", "ZA"), runBlocking { region.getCountries() }.map { it.countryCode })
        // The stand-in places this machine's address in Nigeria.
        assertEquals("NG", runBlocking { region.getSelectedCountry() }!!.countryCode)

        runBlocking { region.selectCountry("ZA") }
        val start = MainScope().launch { shop.koin.get<AppInitializer>()() }
        waitUntil { start.isCompleted }
        assertEquals("ZA", runBlocking { region.getSelectedCountry() }!!.countryCode)
    }

    /** Product links (J12/J14): by id or slug, from the cache unless forced. */
    @Test
    fun deepLinkIdsLoadTheProductByIdOrSlugWithForceRefreshPassedOn() = runBlocking {
        val getProductUseCase = shop.koin.get<ProductUseCase>()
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

    /** A product's bundles (J16). */
    @Test
    fun discountedBundlesComeFirstAndEachGroupIsOrderedByItsResolvedPrice() = runBlocking {
        // The server lists NGN 1,000 first; the dearer NGN 2,000 has an amount discount.
        val sorted = shop.koin.get<ProductPriceLoader>().loadSortedProducts("2")
        assertEquals(listOf("NGN 2,000 Airtime", "NGN 1,000 Airtime"), sorted.map { it.name })
        // Grouped under what they are sold in, the bundles' digital currency.
        assertEquals(listOf("Airtime"), shop.koin.get<ProductLoader>().loadProduct("2").map { it.groupName })
    }

    /** The recipient phone number check (J16/J20). */
    @Test
    fun aRecipientPhoneNumberMustBeFilledInAndAcceptedByTheServer() = runBlocking(Dispatchers.IO) {
        val validate = shop.koin.get<ValidateCodeUseCase>()
        val invalid = FailureResult(InvalidPhoneFormatFailure.instance)
        assertEquals(invalid, validate.validate("234", " "))
        // The server refuses a number that is too short.
        assertEquals(invalid, validate.validate("234", "12"))
        assertEquals(SuccessResult.instance, validate.validate("234", "8031112222"))
    }

    @Test
    fun biometricSignInIsOfferedOnlyToASignedInCustomerWithSavedCredentialsAndStrongBiometrics() = runBlocking(Dispatchers.IO) {
        shop.strongBiometricsAndAccount("ada@shop.example", "Passw0rd!")
        val koin = shop.koin
        val offer = koin.get<BiometricLoginChecker>()
        koin.signIn()
        // No credentials saved yet; saved at sign-in, offered while biometrics are still off.
        assertFalse(offer())
        (koin.get<BiometricsManager>() as BiometricLoginSuggestionManager).onUserLoggedIn(Credentials("ada@shop.example", "Passw0rd!"))
        assertTrue(offer())
        // Not without strong biometrics on the device, nor when signed out.
        val device = Shadow.extract<ShadowBiometricManager>(ApplicationProvider.getApplicationContext<Application>().getSystemService(BiometricManager::class.java))
        device.setCanAuthenticate(false)
        assertFalse(offer())
        device.setCanAuthenticate(true)
        koin.get<app.payments.AuthRepository>().signOut()
        assertFalse(offer())
    }

    @Test
    fun theUpdatePhoneCooldownCountsFromTheLastCallForThatNumber() = runBlocking(Dispatchers.IO) {
        val calls = shop.koin.get<PhoneCallCacheContract>()
        val cooldown = shop.koin.get<RemainingTimeCalculator>()
        // No call recorded: nothing to wait for.
        assertEquals(0L, cooldown.getRemainingSeconds("C1", "mobile", 234L, 60L))
        calls.saveLastUpdatePhoneCallTimestamp("C1", "mobile", 234L, System.currentTimeMillis() - 20_000)
        assertTrue(cooldown.getRemainingSeconds("C1", "mobile", 234L, 60L) in 35L..40L)
        // Another country's number has its own record; past the cooldown the wait is 0, never negative.
        assertEquals(0L, cooldown.getRemainingSeconds("C1", "mobile", 20L, 60L))
        calls.saveLastUpdatePhoneCallTimestamp("C1", "mobile", 234L, System.currentTimeMillis() - 120_000)
        assertEquals(0L, cooldown.getRemainingSeconds("C1", "mobile", 234L, 60L))
    }

    @Test
    fun theGemsBalanceIsRefreshedOnlyForASignedInCustomer() = runBlocking(Dispatchers.IO) {
        val balance = shop.koin.get<GemsRepository>().gemsBalanceCache.flow
        val refresh = shop.koin.get<GemsSyncUseCase>()
        refresh()
        assertNull(balance.value)
        shop.koin.signIn()
        refresh()
        assertEquals(Value(2500L), balance.value)
    }

    @Test
    fun aGuestsPaymentReferenceReplacesTheOneKeptForTheSameEmail() = runBlocking(Dispatchers.IO) {
        val keep = shop.koin.get<PaymentCardReplacer>()
        keep.replacePaymentCard("ORD-1", "ada@shop.example")
        keep.replacePaymentCard("ORD-2", "ben@shop.example")
        keep.replacePaymentCard("ORD-3", "ada@shop.example")
        // One reference an e-mail, the newest last.
        assertEquals(
            listOf(EmailWithTransactionReference("ben@shop.example", "ORD-2"), EmailWithTransactionReference("ada@shop.example", "ORD-3")),
            shop.koin.get<PaymentRepository>().getPaymentOptions(),
        )
    }

    /** One-page checkout eligibility and checkout routing (J20), by the Remote Config flag as the program serves it after a fetch. */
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
