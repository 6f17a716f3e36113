package app.checkout

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.analytics.event.AnalyticsEvent
import app.analytics.event.RegisterEvent
import app.analytics.event.ScreenName
import app.analytics3.SignUpAnalyticsTracker
import app.calrator.gate.BiometricsManager
import app.calrator.gate.FreshChatManager
import app.coroutines.EmptyCoroutineScope
import app.core.AppDispatchers
import app.data.IpInfoRepository
import app.data.TimeUtils
import app.model.Country2
import app.model.Credentials
import app.model.OneTapPromptData
import app.model.PhoneVerificationStatus
import app.model.Profile
import app.model.RegisterUserInfo
import app.model.ThreeDSecureDto
import app.payments.AuthRepository
import app.payments.NotificationsRepository
import app.payments.ProfileRepository
import app.prefs.AbstractSettingAction
import app.prefs.BaseAbstractHandler
import app.prefs.CountriesSetting
import app.prefs.CountryPreferencesDataSource
import app.prefs.SelectedCurrencyStore
import app.profile2.ProfileUpdateUseCase
import app.repository.LanguageResolver
import app.repository.OneTapPromptTracker
import app.repository.RegionRepository
import app.sync.PublicSharedPreferences
import app.ui.state.RecordedEvents
import appinfo.AppInfoProvider
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Registration with e-mail and password (J03): the steps after the account is made, and which
 * failures stop the flow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginUseCasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = AppDispatchers()
    private val calls = mutableListOf<String>()
    private val events = mutableListOf<AnalyticsEvent>()

    private val profile = Profile(
        "7", "ada@example.com", ThreeDSecureDto.Pending, PhoneVerificationStatus.PENDING, "Ada", "Lee", "ada",
        "NG", "Nigeria", "en", null, null, "234", emptyList<Any>(), null,
    )

    /** An interface whose methods record their name and answer [answer] (Unit by default). */
    private inline fun <reified T> recording(crossinline answer: (String) -> Any? = { Unit }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java), InvocationHandler { _, method, args ->
            calls += method.name + args.orEmpty().filterIsInstance<String>().joinToString(",", "(", ")")
            answer(method.name)
        }) as T

    private val analytics = RecordedEvents(events)

    private val appInfo = object : AppInfoProvider {
        override fun getSdkVersion() = "1.41.2"
        override suspend fun getAdvertisingId(): String? = null
        override suspend fun getAppSetId(): String? = null
    }

    private val region by lazy {
        val preferences = PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), dispatchers)
        RegionRepository(
            object : CountriesSetting(dispatchers.secondary) {
                override suspend fun clearStorage() {}
                override suspend fun loadFromStorage(): List<Country2> = listOf(Country2("0", "NG", "234", "NGN", true))
                override suspend fun saveToStorage(value: List<Country2>) {}
            },
            CountryPreferencesDataSource(dispatchers, preferences), SelectedCurrencyStore(dispatchers, preferences), dispatchers,
            // No IP lookup: the default country is the one registered with.
            IpInfoRepository(OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build(), dispatchers),
            setting(null),
        )
    }

    private fun setting(stored: Any?) = object : AbstractSettingAction(dispatchers.secondary) {
        override suspend fun clearStorage() {}
        override suspend fun loadFromStorage(): Any? = stored
        override suspend fun saveToStorage(value: Any?) {}
    }

    private fun flow(auth: AuthRepository, biometrics: BiometricsManager): LoginOrRegisterFlow {
        val profiles = recording<ProfileRepository> { if (it == "getProfile") profile else Unit }
        val oneTapPrompts = OneTapPromptTracker(
            object : BaseAbstractHandler<OneTapPromptData?>(dispatchers.secondary) {
                override suspend fun clearStorage() { calls += "oneTapPrompt.clear" }
                override suspend fun loadFromStorage(): OneTapPromptData? = null
                override suspend fun saveToStorage(value: OneTapPromptData?) {}
            },
            TimeUtils(),
        )
        return LoginOrRegisterFlow(
            auth,
            ProfileUpdateUseCase(recording<NotificationsRepository>(), recording<FreshChatManager>(), oneTapPrompts),
            biometrics,
            LanguageResolver(setting("fr"), appInfo),
            profiles,
            SignUpAnalyticsTracker(EmptyCoroutineScope(), region, analytics, profiles),
            region,
        )
    }

    @Test
    fun registrationRunsEveryStepEvenWhenBiometricsFail() = runBlocking {
        val auth = recording<AuthRepository> { if (it == "registerWithProvider") profile else Unit }
        val biometrics = recording<BiometricsManager> { throw IllegalStateException("no biometric hardware") }

        val status = flow(auth, biometrics).completeLoginOrRegister(
            Credentials("ada@example.com", "secret1!"), RegisterUserInfo("Ada", "Lee"), ScreenName.RegisterWithEmailPassword,
        )

        assertEquals(ThreeDSecureDto.Pending, status)
        // Registered for the detected country, then the stored language is sent to the server,
        // the push token is sent again and chat learns the customer.
        assertTrue(calls.toString(), calls.contains("registerWithProvider(NG)"))
        assertTrue(calls.toString(), calls.contains("updateLanguage(fr)"))
        assertTrue(calls.toString(), calls.containsAll(listOf("fetchStoredToken()", "updateUser()", "oneTapPrompt.clear")))
        assertTrue(events.single() is RegisterEvent)
    }

    @Test
    fun aFailedRegistrationStopsTheFlow() = runBlocking {
        val auth = recording<AuthRepository> { throw IllegalStateException("server down") }
        try {
            flow(auth, recording()).completeLoginOrRegister(
                Credentials("ada@example.com", "secret1!"), RegisterUserInfo("Ada", "Lee"), ScreenName.RegisterWithEmailPassword,
            )
            fail("the registration error reaches the screen")
        } catch (expected: IllegalStateException) {
        }
        assertFalse(calls.toString(), calls.any { it.startsWith("updateLanguage") || it.startsWith("updateUser") })
        assertTrue(events.isEmpty())
    }
}
