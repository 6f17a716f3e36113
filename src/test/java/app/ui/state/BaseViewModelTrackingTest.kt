package app.ui.state

import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.ErrorShownEvent
import app.analytics.event.EventParam
import app.analytics.event.ScreenName
import app.faq.SimpleCloseViewModel
import app.session2.ClaimViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/**
 * A screen's view model, as the started program builds it, reports its errors to analytics only when
 * the screen has a name (its view: home/ShopViewModelTest's ScreenShownEvent).
 */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTrackingTest {
    private val shop = StartedShop()
    private val sent = shop.recordEvents()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aNamedScreenReportsItsErrorsAndAnUnnamedOneReportsNothing() {
        // The FAQ's close screen has no name: it shows its error and sends nothing, before the claim screen's error is sent.
        val unnamed = shop.koin.get<SimpleCloseViewModel>()
        unnamed.trackView()
        unnamed.setError(IllegalStateException("boom"))
        assertTrue(unnamed.uiState.value is Visible)

        val named = shop.koin.get<ClaimViewModel> { parametersOf("500 Credits") }
        named.setError(IllegalStateException("Bundle is sold out"))
        waitUntil { sent.isNotEmpty() }
        val error = sent.single()
        assertTrue(error is ErrorShownEvent)
        val params = error.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams
        assertEquals(ScreenName.ClaimSuccess, params.screenName)
        assertEquals(mapOf(EventParam.ERROR_MSG to "Bundle is sold out"), params.additionalParams)
        assertTrue(named.uiState.value is Visible)
    }
}
