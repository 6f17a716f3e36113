package app.ui.state

import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG
import android.content.ComponentName
import android.net.Uri
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStore
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import app.checkout.NotificationPresenter
import app.config.remote.FirebaseRemoteConfigManager
import app.model.RemoteConfig
import app.theme.LocalThemeSettings
import app.theme.ThemeContent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import kotlinx.coroutines.GlobalScope
import org.robolectric.Shadows.shadowOf
import screens.DashboardScreen
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.analytics.AnalyticsManager
import app.analytics.event.AnalyticsEvent
import app.checkout.AppInitializer
import app.model.SingularCredentials
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.shop.R
import java.net.BindException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import stubs.server.ShopServer
import stubs.server.TestAndroidKeyStore

/**
 * The started application (its Koin as the program builds it) with the server stand-in where its
 * settings point, after the splash's start-up use case (SplashViewModel's initializeUseCase): the
 * start data, the shop countries and the country the stand-in places this machine's address in (Nigeria).
 */
class StartedShop : AutoCloseable {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    val server = startOn(Uri.parse(context.getString(R.string.api_base_url)).port)
    val koin: Koin = GlobalContext.get().also { koin ->
        // Crashlytics' handler, with no phone's handler behind it, ends the JVM (System.exit(1)) on
        // an uncaught background failure, before the tests' results are written.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        TestAndroidKeyStore.install()
        // On the main thread, as the splash's view model runs it: some of its steps answer there.
        val start = MainScope().launch { koin.get<AppInitializer>()() }
        waitUntil { start.isCompleted }
    }

    /** A scope for the steps a screen's view model hosts (the one-page checkout's), ended with the shop. */
    val stepScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Remote Config serves ff_enable_one_page_checkout on, as after a fetch (the run command's config step). */
    fun onePageCheckoutOn() = koin.serveRemoteConfig(mapOf("ff_enable_one_page_checkout" to "true")) { it.isOnePageCheckoutEnabled }

    private var dashboard: ActivityScenario<FragmentActivity>? = null

    /** The main activity's content (the theme and the dashboard on the shop's page), shown in a new activity (ended with the shop). */
    fun showDashboard(): FragmentActivity {
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, FragmentActivity::class.java))
        lateinit var shown: FragmentActivity
        dashboard = ActivityScenario.launch(FragmentActivity::class.java).onActivity { activity ->
            shown = activity
            activity.setContent {
                CompositionLocalProvider(LocalThemeSettings provides koin.get<NotificationPresenter>()) {
                    ThemeContent { DashboardScreen(rememberNavController()) }
                }
            }
        }
        // The dashboard opens on the shop's page (a link taken earlier would be left for it).
        waitUntil { shown.screenViewModels<app.home.ShopViewModel>().isNotEmpty() }
        this.shown = shown
        awaitLoaded()
        return shown
    }

    private lateinit var shown: FragmentActivity

    /**
     * Waits for the loading layers (StateScreens.ProgressIndicator) of the shown dashboard and its screens to go:
     * they take the touches, so a tap before they have gone opens nothing, and a user waits for them to go.
     */
    @Suppress("RestrictedApi")
    fun awaitLoaded() {
        val dashboards = shown.viewModelStore.keys().mapNotNull { shown.viewModelStore[it] as? BaseViewModel }
        waitUntil { (dashboards + shown.screenViewModels<BaseViewModel>()).none { it.loadingState.value == true } }
    }

    /** Runs the main looper until [read] gives a value (view models call the server off the main thread). */
    fun <T : Any> await(read: () -> T?): T {
        var value: T? = null
        waitUntil { read()?.also { value = it } != null }
        return value!!
    }

    /**
     * A device with strong biometrics (its prompt is answered by the tests as the device would) on which
     * the Firebase Auth stand-in knows the account, signed out.
     */
    fun strongBiometricsAndAccount(email: String, password: String) {
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).run {
            setAuthenticatorType(BIOMETRIC_STRONG)
            setCanAuthenticate(true)
        }
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
        FirebaseAuth.getInstance().signOut()
    }

    /** Puts an analytics manager that keeps the events the trackers hand it in Koin; those events. */
    fun recordEvents(): List<AnalyticsEvent> = RecordedEvents().also { recorder ->
        koin.loadModules(listOf(module { single<AnalyticsManager> { recorder } }), allowOverride = true)
    }.sent

    // Koin, WorkManager, the default FirebaseApp, the Firebase Auth stand-in's user and CleverTap's
    // instances (with the signed-in customer's profile) are process-wide; a new process would not
    // see this start's.
    override fun close() {
        // The program's leftover background calls fail once its FirebaseApp is deleted below.
        Thread.setDefaultUncaughtExceptionHandler { _, _ -> }
        stepScope.cancel()
        dashboard?.close()
        FirebaseAuth.getInstance().signOut()
        // Remote Config's activated values outlive the test (its cache clients are process-wide): the next start has none.
        if (remoteConfigServed) activateRemoteConfig(emptyMap())
        CleverTapAPI.getInstances()?.clear()
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.getApps(context).forEach { it.delete() }
        server.close()
    }
}

/** An analytics manager that keeps in [sent] the events the trackers hand it. */
class RecordedEvents<C : MutableCollection<AnalyticsEvent>>(val sent: C) : AnalyticsManager {
    override fun trackEvent(event: AnalyticsEvent) { sent.add(event) }
    override fun initialize() {}
    override fun initSession(credentials: SingularCredentials) {}
    override suspend fun syncClevertapId() {}
    override fun setDarkTheme(isDarkTheme: Boolean) {}
}

@Suppress("FunctionName")
fun RecordedEvents() = RecordedEvents(CopyOnWriteArrayList<AnalyticsEvent>())

/** The settings' port is fixed: another run of the tests on this machine may hold it for a while. */
internal fun startOn(port: Int): ShopServer {
    val end = System.currentTimeMillis() + 300_000
    while (true) {
        try {
            return ShopServer().start(port)
        } catch (e: BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(200)
        }
    }
}

/** Starts [this] as ViewModelScreen's start effect does; the events it sends the screen collect in the list. */
fun BaseViewModel.startAsScreen(): List<Any?> {
    val events = CopyOnWriteArrayList<Any?>()
    viewModelScope.launch { TopFragmentClosedCoroutine(this@startAsScreen, { events += it }, null).invoke(this) }
    return events
}

/** The view models of type [T] that the screens of this activity's navigation host hold (in their back stack entries' stores). */
@Suppress("RestrictedApi")
inline fun <reified T> FragmentActivity.screenViewModels(): List<T> = viewModelStore.keys().mapNotNull { viewModelStore[it] }
    .flatMap { host -> host.javaClass.declaredFields.filter { it.name == "viewModelStores" }.flatMap { (it.apply { isAccessible = true }.get(host) as Map<*, *>).values } }
    .flatMap { store -> (store as ViewModelStore).keys().map { store[it] } }.filterIsInstance<T>()

private var remoteConfigServed = false

/** Stands in for the Remote Config server: [values] become Firebase Remote Config's activated ones, as after a fetch. */
fun activateRemoteConfig(values: Map<String, String>) {
    remoteConfigServed = true
    val activated = FirebaseRemoteConfig::class.java.getDeclaredField("activatedConfigsCache").apply { isAccessible = true }
    val cache = activated.get(FirebaseRemoteConfig.getInstance()) as ConfigCacheClient
    cache.put(ConfigContainer.newBuilder().replaceConfigsWith(values).build())
    waitUntil { cache.getBlocking()?.configs?.length() == values.size }
}

/** Remote Config serves [values] as after a fetch (the run's config step) and the program's config loads them; returns once it reads [served]. */
fun Koin.serveRemoteConfig(values: Map<String, String>, served: (RemoteConfig) -> Boolean) {
    activateRemoteConfig(values)
    val config = get<FirebaseRemoteConfigManager>()
    GlobalScope.launch(Dispatchers.IO) { config.loadConfig() }
    waitUntil { served(config.getConfig() as RemoteConfig) }
}

/** Runs the main looper, its clock moving, until [done] holds ([seconds] at most: a loaded machine runs the forks slowly). */
fun waitUntil(seconds: Int = 30, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }
}
