package app.prefs

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.EncryptedPrefsProvider
import app.core.AppDispatchers
import app.model.BuyNow
import app.model.CardMethod
import app.model.CyvoZa
import app.model.DefaultPaymentMethod
import app.model.IntegrationType
import app.model.NoneOption
import app.model.PaymentChannel
import app.model.PaymentGroup
import app.model.PaymentMethodType
import app.model.PaymentOption
import app.model.PaymentStatus
import events.EventBus
import payment.SeamlessPaymentFormType
import app.model.BuyNowProductInfo
import app.model.CartProductInfo
import app.model.CartSingleProduct
import app.model.Credentials
import app.model.CustomerInfo
import app.model.FavoriteBundle
import app.model.FavoriteProduct
import app.model.PromoCode
import app.model.RecipientExtraInfo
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
import payment2.PaymentSummary
import stubs.server.TestAndroidKeyStore
import java.math.BigDecimal

/** Preference stores keep their values when the program builds them anew (a restart). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceStoresTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun publicPreferences() =
        PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), AppDispatchers())

    @Before
    fun setUp() {
        TestAndroidKeyStore.install()
        startKoin {
            androidContext(context as Application)
            modules(module { single { AppDispatchers() }; single { Json { ignoreUnknownKeys = true } } })
        }
    }

    @After
    fun tearDown() = stopKoin()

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
    fun checkoutStoresReadBackTheFlowSummaryCustomerAndPaymentGroupAfterANewInstance() = runBlocking {
        val extra = RecipientExtraInfo("ok", "Ada Obi", "Lagos", "123", "ACTIVE", "Premium", BigDecimal("10.5"), "2026-01-01", null, "BQ", null, "Premium")
        val buyNow = BuyNow(BuyNowProductInfo("p1", "b1", 2, null, "0801", extra, mapOf("meter" to "42")), BigDecimal("0.5"), true)
        PaymentFlowDataSource(AppDispatchers(), publicPreferences()).setCachedValue(buyNow)
        assertEquals(buyNow, PaymentFlowDataSource(AppDispatchers(), publicPreferences()).loadCachedValue())
        // A flow of another type replaces the stored one.
        val single = CartSingleProduct(CartProductInfo("p1", "b1", 1, BigDecimal.TEN), 77, null, false)
        PaymentFlowDataSource(AppDispatchers(), publicPreferences()).setCachedValue(single)
        assertEquals(single, PaymentFlowDataSource(AppDispatchers(), publicPreferences()).loadCachedValue())

        val summary = PaymentSummary("₦", BigDecimal(4000), BigDecimal.ONE, BigDecimal.ZERO, null, PromoCode("SAVE5", BigDecimal(5)), null, false)
        PaymentSummaryStorage(AppDispatchers(), publicPreferences()).setCachedValue(summary)
        assertEquals(summary, PaymentSummaryStorage(AppDispatchers(), publicPreferences()).loadCachedValue())
        // A promo code is kept only with both its code and its discount.
        val stored = publicPreferences().getString("PAYMENT_SUMMARY")!!.replace(Regex("\"promoCodeDiscount\":[^,}]+"), "\"promoCodeDiscount\":null")
        publicPreferences().edit { putString("PAYMENT_SUMMARY", stored) }
        assertNull(PaymentSummaryStorage(AppDispatchers(), publicPreferences()).loadCachedValue()!!.promoCode)

        val customer = CustomerInfo("0801", "Ada", true, null, "DSTV", "r-1", null, null, "NG", extra)
        CustomerInfoDataSource(AppDispatchers(), publicPreferences()).setCachedValue(customer)
        assertEquals(customer, CustomerInfoDataSource(AppDispatchers(), publicPreferences()).loadCachedValue())
        // Channel info that no longer decodes reads as none instead of failing the checkout.
        publicPreferences().edit { putString("EXTRA_PAYMENT_CHANNEL_INFO", "{\"name\":1") }
        assertNull(PaymentChannelInfoStore(AppDispatchers(), publicPreferences()).loadCachedValue())

        // The selected payment group keeps each channel's method: a redirect with its URL, a card form.
        fun channel(id: String, method: EventBus, form: SeamlessPaymentFormType) = PaymentChannel(
            id, "Channel $id", null, "₦", "NGN", null, method, PaymentMethodType("7", true, false, form), 1, null,
            PaymentStatus.Active, IntegrationType.S2s, PaymentOption(7, "Card", "CARD", "ACTIVE"),
        )
        val group = PaymentGroup("1", "Cards", null, listOf(channel("1", CyvoZa("https://pay.example/auth"), NoneOption.INSTANCE), channel("2", DefaultPaymentMethod.instance, CardMethod.INSTANCE)))
        PaymentMethodGroupStorage(AppDispatchers(), publicPreferences()).setCachedValue(group)
        assertEquals(group, PaymentMethodGroupStorage(AppDispatchers(), publicPreferences()).loadCachedValue())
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
        // The last suggestion's time is kept apart from the flag: writing it leaves the flag on.
        assertEquals(true, BiometricSettingsDataSource(AppDispatchers(), secured()).loadCachedValue())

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
