package app.ui.state

import android.app.Application
import app.analytics.event.AnalyticsEvent
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.ErrorShownEvent
import app.analytics.event.EventParam
import app.analytics.event.ScreenName
import app.analytics.event.ScreenShownEvent
import app.analytics3.ClickTracker
import app.analytics3.ErrorEventReporter
import app.analytics3.ShownEventTracker
import app.coroutines.EmptyCoroutineScope
import app.model.Profile
import app.prefs.fixedProfile
import app.prefs.nigeriaOnlyRegions
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A screen's view model reports its views and errors to analytics only when the screen has a name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTrackingTest {
    private val sent = LinkedBlockingQueue<AnalyticsEvent>()

    private class ScreenViewModel(private val name: ScreenName?) : BaseViewModel() {
        override fun getScreenName(): ScreenName? = name
        override fun load() = Unit
    }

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
                single { ClickTracker(EmptyCoroutineScope(), regions, analytics, profiles) }
            })
        }
    }

    @After
    fun stopDi() = stopKoin()

    private fun next(): AnalyticsEvent = sent.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no event was sent")

    @Test
    fun aNamedScreenReportsItsViewAndItsErrorsAndAnUnnamedOneReportsNothing() {
        val named = ScreenViewModel(ScreenName.PAYMENT_METHODS)
        named.trackView()
        val shown = next()
        assertTrue(shown is ScreenShownEvent)
        val shownParams = shown.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals(ScreenName.PAYMENT_METHODS, shownParams.screenName)
        assertEquals("EG", shownParams.accountCountry)

        named.setError(IllegalStateException("Bundle is sold out"))
        val error = next()
        assertTrue(error is ErrorShownEvent)
        assertEquals(mapOf(EventParam.ERROR_MSG to "Bundle is sold out"), (error.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams).additionalParams)
        assertTrue(named.uiState.value is Visible)

        val unnamed = ScreenViewModel(null)
        unnamed.trackView()
        unnamed.setError(IllegalStateException("boom"))
        assertTrue(unnamed.uiState.value is Visible)
        assertNull(sent.poll(500, TimeUnit.MILLISECONDS))
    }
}
