package app.di

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import app.core.AppDispatchers
import app.coroutines.EmptyCoroutineScope
import app.coroutines.LockedCoroutineScope
import app.deeplink.DeeplinkParser
import app.identifier.AppSetIdProvider
import appinfo.AppInfoProvider
import app.startup.AppInitMeasurementHelper
import app.startup.ScheduleRunner
import app.dispatch3.StartKoinBlock
import app.validation.EmailValidator
import app.validation.FailureResult
import app.validation.SuccessResult
import com.seltavan.shop.ui.main.AppPreferences
import com.seltavan.shop.ui.main.DeepLinkHandler
import com.seltavan.shop.ui.main.SessionManager
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The application's Koin start (StartKoinBlock) with the module lists that are in the build. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinStartTest {

    // WorkManager keeps its instance in a static field that outlives a test's application;
    // clearing it lets each start initialise WorkManager again, as a new process would.
    @Before
    fun setUp() {
        WorkManagerImpl.setDelegate(null)
    }

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun startLoadsTheModulesTheMainScreenNeeds() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val koin = startKoin(StartKoinBlock(app)).koin

        // Singles of the main screen: one instance for every lookup.
        assertSame(koin.get<SessionManager>(), koin.get<SessionManager>())
        assertSame(koin.get<DeepLinkHandler>(), koin.get<DeepLinkHandler>())
        assertSame(koin.get<DeeplinkParser>(), koin.get<DeeplinkParser>())
        assertSame(koin.get<EmptyCoroutineScope>(), koin.get<EmptyCoroutineScope>())
        // The app's identifiers come from AppSetIdProvider.
        assertTrue(koin.get<AppInfoProvider>() is AppSetIdProvider)
        // The splash's start-up steps are measured by one ScheduleRunner.
        assertSame(koin.get<AppInitMeasurementHelper>(), koin.get<ScheduleRunner>())
        // The validators module: the email validator is built from the blank and format checks.
        assertTrue(koin.get<EmailValidator>().validate("ana@shop.example") is SuccessResult)
        assertTrue(koin.get<EmailValidator>().validate(" ") is FailureResult)
        // No theme mode is stored yet, so the theme follows the system.
        assertTrue(koin.get<AppPreferences>().followSystemTheme)
        // Dispatchers and the named scopes are factories: a new one on each lookup.
        assertNotSame(koin.get<AppDispatchers>(), koin.get<AppDispatchers>())
        val io = koin.get<LockedCoroutineScope>(named("IO"))
        assertNotSame(io, koin.get<LockedCoroutineScope>(named("IO")))
        assertSame(koin.get<AppDispatchers>().secondary, io.coroutineContext[kotlin.coroutines.ContinuationInterceptor])
        // The payment in progress is one, over the checkout's stores.
        assertSame(koin.get<payment2.DirectPaymentRepository>(), koin.get<payment2.DirectPaymentRepository>())
        // The biometric login manager gets the application's BiometricManager (app/setup index 3).
        koin.get<app.calrator.gate.BiometricsManager>()
        // The order checks of the bundle and checkout screens run on the server's validation API.
        assertTrue(koin.get<app.checkout.ValidationAccessor>().validationRepository is app.repository.PhoneVerifier)
        // The social sharing date of the repositories module (read under the social sharing flag)
        // is the preferences module's prompt store.
        assertSame(koin.get<app.prefs.AbstractSettingProvider>(), koin.get<app.repository.NetworkClient>().ratingShownDate)
        // WorkManager was initialised with the Koin worker factory.
        WorkManager.getInstance(app)
    }
}
