package app.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import api.AuthApi
import api.PaymentApi
import app.analytics.event.AnalyticsEvent
import app.calrator.gate.FreshChatManager
import app.calrator.gate.RegistrationRemindersManager
import app.checkout.SignOutHandler
import app.core.AppDispatchers
import app.data.DeviceInfoProvider
import app.data.IpInfoRepository
import app.data.TimeUtils
import app.di4.CoreConstants
import app.di4.ServerAddress
import app.identifier.AppSetIdProvider
import app.model.Country2
import app.model.EmailWithTransactionReference
import app.model.Profile
import app.network.auth.LoginRequestBodyDto
import app.prefs.AbstractAuthSetting
import app.prefs.AbstractLongSetting
import app.prefs.AbstractSettingAction
import app.prefs.AbstractStringSetting
import app.prefs.AbstractTokenSettingBase
import app.prefs.CountriesSetting
import app.prefs.CountryPreferencesDataSource
import app.prefs.SelectedCurrencyStore
import app.prefs.ValueChangeListenerAdapter
import app.repository.AuthRepository
import app.repository.DatabaseManagers
import app.repository.GemsRepository
import app.repository.LanguageResolver
import app.repository.RegionRepository
import app.startup.AppInitMeasurementHelper
import app.startup.Base64Encoder
import app.startup.ScheduleRunner
import app.sync.PublicSharedPreferences
import app.ui.state.RecordedEvents
import appinfo.AppInfoProvider
import checkout.SendAppCheckMeasurementEventUseCase
import com.google.android.gms.appset.AppSet
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthCredential
import app.model.AuthType
import app.model.FirebaseAuthUserData
import app.shop.ui.mapAuthResultToUser
import com.google.firebase.installations.FirebaseInstallations
import data.manager.AppInitializer
import data.manager.CountryRepository
import data.manager.FirebaseManager
import java.io.IOException
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import payment.InitializePaymentRequestBodyDto
import stubs.server.ShopServer

/**
 * The app's network client as the start builds it (the network module of AppModuleSetup, with the
 * request-signing lookups' real classes and the sign-out a 401 runs) against a server stand-in on
 * a free port. The start-up data is read and a country is selected, as the splash does; the stores
 * are kept in memory.
 */
class ShopClient : AutoCloseable {
    val server = ShopServer().start()
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = AppDispatchers()

    /** A store kept in memory (the preferences-backed ones are the stores' own concern). */
    private class Memory {
        var value: Any? = null
    }

    private val token = Memory()
    private val countries = object : CountriesSetting(dispatchers.secondary) {
        var stored: List<Country2>? = null
        override suspend fun clearStorage() { stored = null }
        override suspend fun loadFromStorage(): List<Country2>? = stored
        override suspend fun saveToStorage(value: List<Country2>) { stored = value }
    }

    private val analytics = RecordedEvents()

    private val preferences by lazy {
        PublicSharedPreferences(context.getSharedPreferences(context.packageName + "_preferences", 0), dispatchers)
    }
    private val language = object : AbstractSettingAction(dispatchers.secondary) {
        override suspend fun clearStorage() {}
        override suspend fun loadFromStorage(): Any? = null
        override suspend fun saveToStorage(value: Any?) {}
    }
    private val offline = OkHttpClient.Builder().addInterceptor { throw IOException("offline") }.build()
    private val region by lazy {
        RegionRepository(
            countries, CountryPreferencesDataSource(dispatchers, preferences), SelectedCurrencyStore(dispatchers, preferences),
            dispatchers, IpInfoRepository(offline, dispatchers), language,
        )
    }

    val koin: Koin

    init {
        server.asDefaultDatabase()
        ServerAddress.use(server.apiBaseUrl)
        val lookups = module {
            single<Context> { context }
            single { dispatchers }
            single<AppInfoProvider> { AppSetIdProvider(context, AppSet.getClient(context), dispatchers) }
            single { SendAppCheckMeasurementEventUseCase(analytics) }
            single<AppInitMeasurementHelper> { ScheduleRunner() }
            single {
                SignOutHandler(get(), GemsRepository(get(), ValueChangeListenerAdapter(dispatchers.secondary)), object : FreshChatManager {
                    override fun setPushToken(token: String) = Unit
                    override suspend fun updateUser(profile: Profile) = Unit
                    override suspend fun syncAnonymousUser() = Unit
                })
            }
            single<app.payments.AuthRepository> {
                AuthRepository(
                    FirebaseManager(FirebaseAuth.getInstance(), FirebaseInstallations.getInstance()), get(),
                    object : AbstractTokenSettingBase(dispatchers.secondary) {
                        override suspend fun clearStorage() { token.value = null }
                        override suspend fun loadFromStorage(): Any? = token.value
                        override suspend fun saveToStorage(value: Any?) { token.value = value }
                    },
                    object : AbstractAuthSetting(dispatchers.secondary) {
                        override suspend fun clearStorage() {}
                        override suspend fun loadFromStorage(): Any? = null
                        override suspend fun saveToStorage(value: Any?) {}
                    },
                    object : AbstractStringSetting<Profile?>(dispatchers.secondary) {
                        override suspend fun clearStorage() {}
                        override suspend fun loadFromStorage(): Profile? = null
                        override suspend fun saveToStorage(value: Profile?) {}
                    },
                    DeviceInfoProvider(),
                    object : RegistrationRemindersManager {
                        override fun unscheduleAllReminders() {}
                    },
                    object : AbstractLongSetting<List<EmailWithTransactionReference>?>(dispatchers.secondary) {
                        override suspend fun clearStorage() {}
                        override suspend fun loadFromStorage(): List<EmailWithTransactionReference>? = null
                        override suspend fun saveToStorage(value: List<EmailWithTransactionReference>?) {}
                    },
                )
            }
            single { LanguageResolver(language, get()) }
            single { region }
            single { TimeUtils() }
            single { Base64Encoder() }
            single { DatabaseManagers(AppInitializer(get()), CountryRepository(dispatchers, get())) }
        }
        koin = startKoin { modules(CoreConstants.INSTANCE, lookups) }.koin
        koin.startUpInNigeria(region)
    }

    inline fun <reified T : Any> api(): T = koin.get()

    fun signIn(): String = koin.signIn()

    override fun close() {
        stopKoin()
        ServerAddress.use(null)
        // The next test's application start would take this default app and its closed database.
        FirebaseApp.clearInstancesForTest()
        server.close()
    }
}

/** Makes [this] server stand-in the Realtime Database of a new default FirebaseApp. */
fun ShopServer.asDefaultDatabase() {
    FirebaseApp.clearInstancesForTest()
    FirebaseApp.initializeApp(
        ApplicationProvider.getApplicationContext(),
        FirebaseOptions.Builder()
            .setApplicationId("1:000000000000:android:0000000000000000")
            .setApiKey("AIzaSyA-placeholder-key-000000000000000")
            .setProjectId("seltavan-shop-local")
            .setDatabaseUrl(databaseUrl)
            .build(),
    )
}

/** The server stand-in as the default FirebaseApp's database, with Koin holding only the app's JSON codec. */
class DatabaseOnServer : AutoCloseable {
    val server = ShopServer().start().also { it.asDefaultDatabase() }

    init {
        startKoin { modules(module { single { Json { ignoreUnknownKeys = true; encodeDefaults = false } } }) }
    }

    override fun close() {
        stopKoin()
        // The next test's application start would take this default app and its closed database.
        FirebaseApp.clearInstancesForTest()
        server.close()
    }
}

/** Reads the start-up data and selects Nigeria, as the splash does, with [this] Koin's classes. */
fun Koin.startUpInNigeria(region: RegionRepository = get()) = runBlocking {
    val initializer = get<DatabaseManagers>().firebaseDatabaseManager
    initializer.loadAppInitData()
    @Suppress("UNCHECKED_CAST")
    region.setCountries(initializer.getAppInitializationData().shopCountries as List<Country2>)
    region.selectCountry("NG")
}

/**
 * Signs [email] in at the Firebase Auth stand-in (made with [password] if it is new there), as the
 * app's e-mail sign-in does first: the Firebase user's id and an ID token issued for it.
 */
fun firebaseSignIn(email: String = "ada@shop.example", password: String = "Passw0rd!"): Pair<String, String> {
    val auth = FirebaseAuth.getInstance()
    val user = (auth.signInWithEmailAndPassword(email, password).takeIf { it.isSuccessful }
        ?: auth.createUserWithEmailAndPassword(email, password)).result.user
    return user.uid to user.getIdToken(false).result.token!!
}

/**
 * A Google sign-in at the Firebase Auth stand-in, whose [token] names the Google account's e-mail
 * and name: the sign-in as the app maps it (app.shop.ui.mapAuthResultToUser).
 */
fun googleSignIn(token: String): FirebaseAuthUserData = runBlocking {
    FirebaseAuth.getInstance().signInWithCredential(GoogleAuthCredential(token, null)).result.mapAuthResultToUser(AuthType.Google)
}

/** Signs in as the seed customer (at Firebase, then the shop) and keeps the session token where the app keeps it. */
fun Koin.signIn(): String = runBlocking {
    val (uid, idToken) = firebaseSignIn()
    val session = get<AuthApi>().login(
        idToken,
        LoginRequestBodyDto("EMAIL", "ada@shop.example", uid, "robolectric", "15", "robolectric", null),
    )
    (get<app.payments.AuthRepository>() as AuthRepository).authTokenCache.setCachedValue(session.authToken)
    session.authToken
}

/** Signs in and stores the session's profile, as the start-up does; the profile. */
fun Koin.signInWithProfile(): Profile? = signIn().let { runBlocking { get<app.payments.ProfileRepository>().fetchProfile() } }

/** Buys one seed bundle now in [countryCode], as the product screen hands it to the payment forms. */
fun Koin.buyBundleNow(countryCode: String, currency: String = "₦", amount: Int = 4000) {
    runBlocking { get<RegionRepository>().selectCountry(countryCode) }
    get<payment2.DirectPaymentRepository>().submitPayment(
        payment2.PaymentSummary(currency, java.math.BigDecimal(amount), java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, null, null, null, false),
        app.model.BuyNow(app.model.BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, false), null, false,
    )
}

/** Starts a payment for one seed bundle (500 Credits) as the signed-in customer; its reference, unpaid. */
suspend fun PaymentApi.startBundlePayment(): String = createPayment(
    InitializePaymentRequestBodyDto(
        "1", "NG", "NGN", null, "Ada", "Obi", "ada@shop.example", null, "11", "12345678", 1, null,
        null, null, null, null, null, null, null, null, null, null, null, null, null, null,
        false, null, null, null, false, false, null, null, null,
    ),
).transactionReference
