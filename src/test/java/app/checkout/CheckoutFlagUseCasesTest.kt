package app.checkout

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.config.remote.RemoteConfigRepository
import app.core.AppDispatchers
import app.data.TimeUtils
import app.identifier.AppSetIdProvider
import app.model.OnePageCheckoutProductData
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
import app.prefs.BaseRemindersStore
import app.repository.OneTapPromptTracker
import app.repository.RemoteConfigHolder
import com.google.android.gms.appset.AppSet
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
    private class Cache(var stored: RemoteConfig?) : BaseRemindersStore<RemoteConfig?>(AppDispatchers().secondary) {
        override suspend fun clearStorage() { stored = null }
        override suspend fun loadFromStorage(): RemoteConfig? = stored
        override suspend fun saveToStorage(value: RemoteConfig?) { stored = value }
    }

    /** The built-in values with only the one-page checkout, promo countdown and one-tap prompt (3 a day) flags on, and the share-app entry if asked. */
    private fun flagsOn(shareApp: Boolean = false) = RemoteConfig(
        2, 5, 30, 7, 3, 5, 120, "", "", "", "", "", "", "SHOP_OLD", "",
        false, false, false, false, false, false, false, false, false, false,
        false, false, false, false, shareApp, false, false, true, false, true,
        true, false, false, false, false, false, false, false, false, false,
    )

    /** The config holder once its repository serves the cached flags (copied in the background). */
    private fun holder(cached: RemoteConfig?): RemoteConfigHolder = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repository = RemoteConfigRepository(AppSetIdProvider(context, AppSet.getClient(context), AppDispatchers()), Cache(cached))
        if (cached != null) withTimeout(5_000) { while (repository.getConfig() != cached) delay(10) }
        RemoteConfigHolder(repository)
    }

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
        assertTrue(IsPromoCountdownEnabledUseCase(config)())
    }

    @Test
    fun withTheBuiltInFlagsNeitherOnePageCheckoutNorThePromoCountdownIsOn() {
        // Nothing cached yet: the built-in values are served.
        val config = holder(null)
        assertFalse(OnePageCheckoutEligibility(config).isEligible(product(ProductType2.DIRECT_TOPUP, ProductType.AIRTIME), null))
        assertFalse(IsPromoCountdownEnabledUseCase(config)())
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
