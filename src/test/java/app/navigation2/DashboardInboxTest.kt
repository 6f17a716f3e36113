package app.navigation2

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventName
import app.analytics.event.TopNavClickedEvent
import com.clevertap.android.sdk.CTInboxStyleConfig
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.inbox.CTInboxActivity
import app.inbox.AppInboxListener
import app.ui.state.StartedShop
import app.ui.state.serveRemoteConfig
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J38: the dashboard's app inbox button, as the started program builds the dashboard, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DashboardInboxTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()
    private val sent = shop.recordEvents()
    /** The screen's activity, held: CleverTap keeps the current activity only weakly. */
    private lateinit var screen: FragmentActivity

    @After
    fun tearDown() = shop.close()

    @Test
    fun withTheInboxFlagOnTheTopBarsInboxButtonIsTrackedAndOpensTheInbox() {
        // The Remote Config server's value, as after a fetch (the run's config step).
        shop.koin.serveRemoteConfig(mapOf("ff_enable_app_inbox" to "true")) { it.isAppInboxEnabled }
        val app = ApplicationProvider.getApplicationContext<Application>()
        screen = shop.showDashboard()

        // The start's session refresh (app/checkout/SessionRefreshContinuation) started the inbox.
        waitUntil { CleverTapAPI.getDefaultInstance(app)!!.inboxMessageCount == 0 }
        assertSame(shop.koin.get<AppInboxListener>(), CleverTapAPI.getDefaultInstance(app)!!.ctNotificationInboxListener)
        // CleverTap's inbox opens, styled with the localized tabs and the theme's colours; the tap is tracked.
        compose.onNodeWithContentDescription("Inbox").performClick()
        val inbox = shadowOf(app).nextStartedActivity
        assertEquals(CTInboxActivity::class.java.name, inbox.component!!.className)
        val style = inbox.getParcelableExtra<CTInboxStyleConfig>("styleConfig")!!
        assertEquals(listOf("Inbox", "All", "Promotions", "Updates"), listOf(style.navBarTitle, style.firstTabTitle) + style.tabs)
        assertEquals("#FF1E1C1C", style.navBarTitleColor)
        waitUntil { sent.any { it is TopNavClickedEvent } }
        val click = sent.filterIsInstance<TopNavClickedEvent>().first().analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals(EventName.APP_INBOX, click.uiElement)
    }
}
