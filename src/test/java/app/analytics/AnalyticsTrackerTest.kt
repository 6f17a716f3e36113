package app.analytics

import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.analytics.event.EventParam
import app.analytics.event.ScreenName
import app.analytics2.CleverTapManager
import app.analytics3.LogInTracker
import app.analytics3.ShownEventTracker
import app.checkout.SettingsSnapshotBuilder
import app.model.AuthType
import app.model.Profile
import app.model.ThreeDSecureDto
import app.di4.ServerAddress
import app.ui.state.waitUntil
import com.google.firebase.FirebaseApp
import com.seltavan.shop.ShopApplication
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.server.ShopServer

/**
 * CleverTap as the started application (ShopApplication) sets it up: what the trackers send is
 * recorded as events and on the user's profile (J42; the app inbox the start starts: app.navigation2.DashboardInboxTest).
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTrackerTest {
    private val server = ShopServer().start(0).also { ServerAddress.use(it.apiBaseUrl) }
    private val app = ApplicationProvider.getApplicationContext<ShopApplication>()
    private val koin = GlobalContext.get()

    @After
    fun tearDown() {
        stopKoin()
        WorkManagerImpl.setDelegate(null)
        FirebaseApp.getApps(app).forEach { it.delete() }
        ServerAddress.use(null)
        server.close()
    }

    @Test
    fun aScreenViewIsRecordedByCleverTap() {
        koin.get<AnalyticsManager>().initialize()
        val cleverTap = koin.get<CleverTapManager>().clevertapApi!!
        val shownBefore = cleverTap.getUserEventLogCount("shown")

        runBlocking { koin.get<ShownEventTracker>().trackShownEvent(ScreenName.PAYMENTS, null, mapOf(EventParam.CURRENCY to "NGN")) }

        // The action names the event.
        waitUntil { cleverTap.getUserEventLogCount("shown") == shownBefore + 1 }
    }

    @Test
    fun aLogInAndTheSettingsFillTheCleverTapProfile() {
        val cleverTap = koin.get<CleverTapManager>().clevertapApi!!
        val ada = Profile("u1", "ada@shop.example", ThreeDSecureDto.Verified, null, "Ada", "Obi", "ada", "NG", "Nigeria", "en", null, null, null, null, null)
        runBlocking {
            koin.get<LogInTracker>().trackLogIn(ScreenName.PAYMENTS, ada, AuthType.EmailPassword)
            koin.get<SettingsSnapshotBuilder>().buildSettingsSnapshot()
        }
        waitUntil { cleverTap.getProperty("Identity") == "u1" && cleverTap.getProperty("Language") != null }
        assertEquals("ada@shop.example", cleverTap.getProperty("Email"))
        assertEquals("Ada Obi", cleverTap.getProperty("Name"))
        // No phone: SMS and WhatsApp are off and no phone is set; e-mail follows the verified address.
        assertEquals(false, cleverTap.getProperty("MSG-sms"))
        assertEquals(false, cleverTap.getProperty("MSG-whatsapp"))
        assertEquals(true, cleverTap.getProperty("MSG-email"))
        assertNull(cleverTap.getProperty("Phone"))
        // The settings event sets the app language on the profile, upper-cased.
        assertEquals("EN", cleverTap.getProperty("Language"))
    }
}
