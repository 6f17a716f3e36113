/*
 * Exercises the provider page's view model as the started shop's Koin graph builds it. page builds
 * that view model for a provider given as a Slug or an Id, starts it as a screen, and returns it
 * with the list that collects its events. Each test waits until selectedBundleState is Loaded and
 * then checks the ordered section items, the click handlers with the events they emit, and the
 * error state for an unknown provider.
 */
package app.priletia

import app.model.Id
import app.model.Slug
import app.model.SlugBase
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** Provider (branded) page (J10): its view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PrileTiaViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * The event list is filled while the screen runs, so callers wait on it before reading it.
     */
    private fun page(provider: SlugBase): Pair<PrileTiaViewModel, List<Any?>> {
        val viewModel = shop.koin.get<PrileTiaViewModel> { parametersOf(provider) }
        return viewModel to viewModel.startAsScreen()
    }

    @Test
    fun aProviderPageShowsItsSectionsAndABundleOpensItsCheckout() {
        val (viewModel, events) = page(Slug("playzone"))
        // shop.await repeats the lambda until it gives a non-null value, so items is the first
        // Loaded list.
        val items = shop.await { (viewModel.selectedBundleState.value as? Loaded)?.items }
        // The page title is looked up by language code in the map held by bundlesState.
        assertEquals("PlayZone", viewModel.bundlesState.value!!.map["en"])
        // The enabled sections in their order; the disabled community card and the missing bottom
        // button are left out.
        assertEquals(
            listOf(
                "HeightSpacer", "Banners", "HeightSpacer", "Header", "HeightSpacer", "TwoProductsItem", "HeightSpacer",
                "BundlesGeneralMessageItem", "BundlesHeader", "TwoProductBundlesItem", "BundlesHeightSpacer",
                "Header", "HeightSpacer", "TwoBenefitsItem", "HeightSpacer", "TwoBenefitsItem", "HeightSpacer", "HeightSpacer",
            ),
            items.map { it!!::class.simpleName },
        )
        // The banners of the provider's products only (PlayZone's, not Airtime's).
        assertEquals(1, (items[1] as Banners).bannerItems.size)
        // Index 5 of the list above is the products row; with only one product, its second slot is
        // null.
        val products = items[5] as TwoProductsItem
        assertEquals("PlayZone Credits", products.product1.name)
        assertNull(products.product2)
        val bundles = items[9] as TwoProductBundlesItem
        // Index 9 is the bundles row, which shows the provider's bundles 11 and 12 in that order.
        assertEquals(listOf("11", "12"), listOf(bundles.bundleInfo1.bundleId, bundles.bundleInfo2.bundleId))
        // Three benefits make two rows, the second with one benefit.
        assertNull((items[15] as TwoBenefitsItem).benefit2)

        // Clicking the second bundle must give exactly one event, a Bundle2.
        viewModel.bundleClicked(bundles.bundleInfo2)
        waitUntil { events.isNotEmpty() }
        assertTrue(events.single() is Bundle2)
    }

    @Test
    fun bannerLinksOpenShopPagesAndAnUnknownProviderShowsTheError() {
        // This opens the page by Id, the other SlugBase form.
        val (viewModel, events) = page(Id("1"))
        shop.await { (viewModel.selectedBundleState.value as? Loaded)?.items }
        // The shop product link gives a ProductLoading event, while the other link goes to
        // urlEvents; events therefore holds only one item.
        viewModel.bannerClicked("https://shop.seltavan.example/product/playzone-credits")
        viewModel.bannerClicked("https://community.playzone.example")
        waitUntil { events.isNotEmpty() }
        assertTrue(events.single() is ProductLoading)
        // tryReceive reads urlEvents without suspending and gives null if nothing was sent.
        assertEquals("https://community.playzone.example", viewModel.urlEvents.tryReceive().getOrNull())

        // A slug the server does not know ends in InitializationError rather than Loaded.
        val (unknown, _) = page(Slug("nowhere"))
        waitUntil { unknown.selectedBundleState.value is InitializationError }
    }
}
