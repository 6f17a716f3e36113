package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.EventParam
import app.analytics.event.ProductBundleClickedEvent
import app.analytics.event.ScreenName
import app.model.Id2
import app.model.Slug2
import app.payments.ConfigSource
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20's bundles step (BundleListViewModel, as the started program builds it) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class BundleListViewModelTest {
    private val shop = StartedShop()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val sent = shop.recordEvents()

    @After
    fun tearDown() {
        scope.cancel()
        shop.close()
    }

    private val product = runBlocking { shop.koin.get<ConfigSource>().getSingleProduct("1", false) }

    private fun step(handle: SavedStateHandle = SavedStateHandle()) = (shop.koin.get<BundlesStepHolder>() as BundleListViewModel).also {
        it.scope = scope
        it.savedStateHandle = handle
        it.screenName = ScreenName.OnePageCheckout
    }

    private fun BundlesStepHolder.load(identifier: app.model.ProductIdentifier?) = runBlocking { loadBundles(product, identifier) }

    private fun BundleListViewModel.state(): BundlesStepData = bundleState.value!!

    @Test
    fun theLinkedBundleIsSelectedTheCustomersChoiceReplacesItIsTrackedAndKeptOnReload() {
        val handle = SavedStateHandle()
        val bundles = step(handle)
        bundles.load(Id2("12"))

        // One tab (the stand-in's bundles share a currency) with both bundles, the linked one selected.
        val tab = bundles.state().bundleGroupItems.single()
        assertTrue(tab.isSelected)
        assertEquals(listOf("500 Credits" to false, "1200 Credits" to true), tab.bundlesData.bundles.map { it.name to it.isSelected })
        assertEquals("12", bundles.currentBundle()?.id)

        bundles.selectBundle(tab.bundlesData.bundles.first(), product, false)
        assertEquals("11", bundles.currentBundle()?.id)
        assertEquals(listOf(true, false), bundles.state().visibleBundlesData.bundles.map { it.isSelected })
        waitUntil { sent.any { it is ProductBundleClickedEvent && (it.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams).additionalParams[EventParam.ITEM_VARIANT] == "500 Credits" } }

        // The screen comes back (same saved state): the customer's choice wins over the link.
        val restored = step(handle)
        restored.load(Id2("12"))
        assertEquals("11", restored.currentBundle()?.id)
    }

    @Test
    fun aSoldOutBundleIsNeverSelectedAndWithoutALinkNothingIsUntilTheCustomerChooses() {
        // By slug; a sold-out bundle is shown as such and not selected even when linked.
        val bySlug = step()
        bySlug.load(Slug2("playzone-1200"))
        assertEquals("12", bySlug.currentBundle()?.id)
        shop.server.setInStock("12", false)
        val soldOut = step()
        soldOut.load(Id2("12"))
        assertNull(soldOut.currentBundle())
        assertTrue(soldOut.state().visibleBundlesData.bundles.single { it.id == "12" }.isOutOfStock)

        // No link and no upsell bundle (flag off): two bundles, none selected, the first tab shown,
        // the first bundle the fallback; no "see more" under five bundles.
        shop.server.setInStock("12", true)
        val plain = step()
        plain.load(null)
        assertNull(plain.currentBundle())
        assertTrue(plain.state().bundleGroupItems.single().isSelected)
        assertEquals("11", plain.findOrFirstBundle(plain.state()).id)
        assertTrue(plain.state().visibleBundlesData.seeMoreButtonState is HiddenState)
        assertFalse(plain.state().visibleBundlesData.showSeeLessButton)
        assertNull(plain.state().upsellBundleViewState)
    }
}
