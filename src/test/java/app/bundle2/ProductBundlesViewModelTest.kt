package app.bundle2

import app.model.Id2
import app.model.ItemId
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import checkout.GameCheckout
import checkout.ShowMaxTvCheckout
import checkout.TvCheckout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J14: the product page (product_main), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProductBundlesViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** The destination a tap on the product's first bundle tile opens. */
    private fun tappedFirstBundle(productId: String): Any? {
        val viewModel = shop.koin.get<ProductBundlesViewModel> { parametersOf(ItemId(productId), null, null, null) }
        val events = viewModel.startAsScreen()
        waitUntil { viewModel.bundleState.value.any { it is SingleBundle || it is TwoBundles } }
        val rows = viewModel.bundleState.value
        val tile = rows.filterIsInstance<SingleBundle>().firstOrNull()?.commonBundleInfo ?: rows.filterIsInstance<TwoBundles>().first().bundle1Info
        viewModel.bundleClicked(tile)
        waitUntil { events.isNotEmpty() }
        return (events.single() as BundleQuantity).bundleDestination
    }

    @Test
    fun aTappedBundleOpensTheBundleScreenOfItsProductsType() {
        // A game's quantity screen; a Vas2Net TV bundle's smart card screen; a Showmax product's own screen, though its bundle is a TV service too.
        assertEquals(GameCheckout(Id2("11"), null, null), tappedFirstBundle("1"))
        assertEquals(TvCheckout("41", null), tappedFirstBundle("4"))
        assertEquals(ShowMaxTvCheckout("81", null), tappedFirstBundle("8"))
    }
}
