/*
 * Builds the product and bundle link view models from Koin with link parameters, starts each as a
 * screen and checks the one navigation event each emits; an unknown product id instead ends with
 * uiState Visible.
 */
package product

import app.checkout.ProductKey
import app.model.Id2
import app.model.ItemId
import app.preview.BundleDestination
import app.preview.ProductBundleViewModel
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import checkout.GameCheckout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J15: a product or bundle opened from a link (shop_product_loading, shop_bundle_loading), as the started program builds them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductLinkViewModelsTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aLinkOpensItsProductOrItsBundlesCheckoutWithTheLinksRecipientAndAnUnknownOneShowsTheError() {
        // The search query id and user token given here come back unchanged in the destination's
        // algoliaCymeVexData.
        val product = shop.koin.get<ProductViewModel> { parametersOf(ItemId("1"), "12345678", "query-1", "user-1") }
        val productEvents = product.startAsScreen()
        // single() below fails unless exactly one event arrived, so a second navigation breaks the
        // test.
        waitUntil { productEvents.isNotEmpty() }
        val opened = productEvents.single() as ProductDestinationItem
        assertEquals(ProductKey(ItemId("1"), "12345678"), opened.productDestination)
        assertEquals(listOf("query-1", "user-1"), listOf(opened.algoliaCymeVexData.searchQueryId, opened.algoliaCymeVexData.userToken))

        // A bundle of a game top-up opens its quantity screen.
        val bundle = shop.koin.get<ProductBundleViewModel> { parametersOf(Id2("11"), "12345678") }
        val bundleEvents = bundle.startAsScreen()
        waitUntil { bundleEvents.isNotEmpty() }
        assertEquals(BundleDestination(GameCheckout(Id2("11"), "12345678", null)), bundleEvents.single())

        // No event is awaited for this id, and its recipient and search data are null; the test
        // passes once uiState turns Visible.
        val unknown = shop.koin.get<ProductViewModel> { parametersOf(ItemId("99"), null, null, null) }
        unknown.startAsScreen()
        waitUntil { unknown.uiState.value is Visible }
    }
}
