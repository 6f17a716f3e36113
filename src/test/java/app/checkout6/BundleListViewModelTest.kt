package app.checkout6

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.fragment.app.FragmentActivity
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventParam
import app.analytics.event.ProductBundleClickedEvent
import app.checkout4.CheckoutViewModel
import app.ui.state.StartedShop
import app.ui.state.screenViewModels
import app.ui.state.waitUntil
import com.seltavan.shop.ui.main.DeepLinkHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J20's bundles step (BundleListViewModel) of the one-page checkout that a bundle's link opens in the started program:
 * its screen loads the bundles. (Loaded by the test under runBlocking on the main thread, the load's request waited for the
 * token store's lock, held by the hub's own read on the main thread: a deadlock the program, loading from the screen, never has.)
 */
@RunWith(RobolectricTestRunner::class)
class BundleListViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()
    private val sent = shop.recordEvents()

    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() = shop.close()

    /** The bundles step of the one-page checkout that [link] opens (a new one after [before]), once its screen has loaded them. */
    private fun opened(link: String, before: BundleListViewModel? = null): BundleListViewModel {
        shop.koin.get<DeepLinkHandler>().onDeeplinkUrl(link)
        // The bundle's loading screen waits on the compose clock before it goes on to the checkout.
        return shop.await { compose.mainClock.advanceTimeBy(500); activity.screenViewModels<CheckoutViewModel>().map { it.bundlesStepHolder as BundleListViewModel }.lastOrNull { it !== before && it.bundleState.value != null } }
    }

    private fun BundleListViewModel.state(): BundlesStepData = bundleState.value!!

    @Test
    fun aLinkedBundleIsSelectedTheCustomersChoiceReplacesItAndASoldOutOneIsShownAsSuchAndNotSelected() {
        shop.onePageCheckoutOn()
        activity = shop.showDashboard()
        val bundles = opened("https://shop.example/en-US/productBundle/12")

        // One tab (the stand-in's bundles share a currency) with both bundles, the linked one selected.
        val tab = bundles.state().bundleGroupItems.single()
        assertTrue(tab.isSelected)
        assertEquals(listOf("500 Credits" to false, "1200 Credits" to true), tab.bundlesData.bundles.map { it.name to it.isSelected })
        assertEquals("12", bundles.currentBundle()?.id)

        shop.awaitLoaded()
        compose.onAllNodes(hasText("500 Credits") and hasClickAction())[0].performClick()
        waitUntil { bundles.currentBundle()?.id == "11" }
        assertEquals(listOf(true, false), bundles.state().visibleBundlesData.bundles.map { it.isSelected })
        waitUntil { sent.any { it is ProductBundleClickedEvent && (it.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams).additionalParams[EventParam.ITEM_VARIANT] == "500 Credits" } }

        // The product's link (no bundle) with 1200 Credits sold out: it is shown as such, and nothing is selected.
        shop.server.setInStock("12", false)
        val soldOut = opened("https://shop.example/en-US/product/1", bundles)
        assertNull(soldOut.currentBundle())
        assertTrue(soldOut.state().visibleBundlesData.bundles.single { it.id == "12" }.isOutOfStock)
        assertEquals(listOf(false, false), soldOut.state().visibleBundlesData.bundles.map { it.isSelected })
    }
}
