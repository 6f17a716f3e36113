package app.ui.state

import android.app.Application
import app.analytics.event.AnalyticsEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.ErrorShownEvent
import app.analytics.event.EventParam
import app.analytics.event.ScreenName
import app.analytics3.ErrorEventReporter
import app.analytics3.ShownEventTracker
import app.coroutines.EmptyCoroutineScope
import app.faq.SimpleCloseViewModel
import app.model.Profile
import app.prefs.fixedProfile
import app.prefs.nigeriaOnlyRegions
import app.purchase.ScopeProvider
import app.session2.ClaimViewModel
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A screen's view model reports its errors to analytics only when the screen has a name (its view:
 * home/ShopViewModelTest's ScreenShownEvent).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTrackingTest {
    private val sent = LinkedBlockingQueue<AnalyticsEvent>()

    @Before
    fun startDi() {
        val regions = nigeriaOnlyRegions()
        val analytics = RecordedEvents(sent)
        val profile = Profile("u1", "ada@shop.example", null, null, "Ada", "Obi", "ada", "EG", "Egypt", "en", null, null, null, null, null)
        val profiles = fixedProfile(profile)
        startKoin {
            modules(module {
                single { ShownEventTracker(EmptyCoroutineScope(), regions, analytics, profiles) }
                single { ErrorEventReporter(EmptyCoroutineScope(), regions, analytics, profiles) }
            })
        }
    }

    @After
    fun stopDi() = stopKoin()

    @Test
    fun aNamedScreenReportsItsErrorsAndAnUnnamedOneReportsNothing() {
        // The FAQ's close screen has no name: it shows its error and sends nothing, before the claim screen's error is sent.
        val unnamed = SimpleCloseViewModel()
        unnamed.trackView()
        unnamed.setError(IllegalStateException("boom"))
        assertTrue(unnamed.uiState.value is Visible)

        val named = ClaimViewModel("500 Credits", ScopeProvider())
        named.setError(IllegalStateException("Bundle is sold out"))
        val error = sent.poll(10, TimeUnit.SECONDS)
        assertTrue(error is ErrorShownEvent)
        val params = error!!.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals(listOf(ScreenName.ClaimSuccess, "EG"), listOf(params.screenName, params.accountCountry))
        assertEquals(mapOf(EventParam.ERROR_MSG to "Bundle is sold out"), params.additionalParams)
        assertTrue(named.uiState.value is Visible)
        assertTrue(sent.isEmpty())
    }
}
