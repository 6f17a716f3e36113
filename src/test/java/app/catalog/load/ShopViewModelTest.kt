package app.catalog.load

import app.carousel.CommonProductItem
import app.checkout11.RemoveFromFavoriteToastEvent
import app.model.FavoriteBundle
import app.model.FavoriteProduct
import app.repository.FavoritesRepository
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Favorites (J13): the favorites_main view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    // Saved as the hearts on the product and bundle pages save them (names as the server gives them).
    private val names = mapOf("1" to "PlayZone Credits", "2" to "Airtime Nigeria", "11" to "500 Credits", "12" to "1200 Credits", "21" to "NGN 1,000 Airtime")

    private fun favorite(vararg products: String, bundles: List<String> = emptyList()) = runBlocking {
        val favorites = shop.koin.get<FavoritesRepository>()
        products.forEach { favorites.addFavoriteProduct(FavoriteProduct(it, names[it])) }
        bundles.forEach { favorites.addFavoriteBundle(FavoriteBundle(it, names[it], "1", names["1"])) }
    }

    private fun ShopViewModel.items(): List<*> = (uiState7.value as Loaded).items

    @Test
    fun favoritesShowFromTheServerAndARemovedOneStaysGoneInANewInstance() {
        favorite("1", "2", bundles = listOf("12"))
        val viewModel = shop.koin.get<ShopViewModel>()
        viewModel.startAsScreen()
        waitUntil { viewModel.uiState7.value is Loaded && viewModel.items().size == 4 }

        // Bundles first (in rows of two), then the products in rows as wide as the screen allows.
        val items = viewModel.items()
        assertTrue(items[0] is BundlesFavoriteHeaderItem)
        val bundleRow = items[1] as BundlesFavoriteItem
        assertEquals("two_bundles-12-null", bundleRow.key)
        assertEquals("1200 Credits", bundleRow.commonBundleInfo1.name)
        assertNull(bundleRow.commonBundleInfo2)
        assertTrue(items[2] is ProductsFavoriteHeaderItem)
        val products = (items[3] as ProductFavoriteItem).productItems.map { (it as CommonProductItem).name }
        assertEquals(listOf("PlayZone Credits", "Airtime Nigeria").sorted(), products.sorted())

        // The heart on a product removes it; the removal toast shows and the list follows.
        val airtime = (items[3] as ProductFavoriteItem).productItems.first { (it as CommonProductItem).productId == "2" }
        ShopClickHandler(viewModel, 3).invoke(airtime)
        // The toast hides itself after a while: it is seen as it shows.
        waitUntil { viewModel.toastStateHelper.stateFlow.value == RemoveFromFavoriteToastEvent.INSTANCE }
        waitUntil { viewModel.items().size == 4 && (viewModel.items()[3] as ProductFavoriteItem).productItems.filterNotNull().size == 1 }

        // A new instance reads the stores again: the product stays removed.
        val another = shop.koin.get<ShopViewModel>()
        another.startAsScreen()
        waitUntil { another.uiState7.value is Loaded && another.items().size == 4 }
        assertEquals(listOf("PlayZone Credits", null), (another.items()[3] as ProductFavoriteItem).productItems.map { (it as CommonProductItem?)?.name })
    }

    @Test
    fun noFavoritesShowAnEmptyListAndAFailedLoadShowsTheErrorPageOrKeepsTheList() {
        val viewModel = shop.koin.get<ShopViewModel>()
        viewModel.startAsScreen()
        waitUntil { viewModel.uiState7.value is Loaded }
        assertEquals(emptyList<Any>(), viewModel.items())

        // The server is gone: a pull to refresh keeps the list, stops its indicator and shows the error.
        favorite("1")
        shop.server.close()
        RefreshActionReference(viewModel, 1).invoke()
        waitUntil { viewModel.uiState.value is Visible }
        assertEquals(Loaded(emptyList<Any>(), false), viewModel.uiState7.value)
        // Retry starts again from the loading page and ends on the error page.
        RefreshActionReference(viewModel, 0).invoke()
        waitUntil { viewModel.uiState7.value is InitialLoadError }
    }

    @Test
    fun productRowsAreAsWideAsTheScreenAllowsAndBundlesGoInPairs() {
        favorite("1", "2", bundles = listOf("12", "11", "21"))
        val viewModel = shop.koin.get<ShopViewModel>()
        viewModel.startAsScreen()

        // Up to 359 dp two products a row, 360 to 743 three, 744 to 1023 four, wider six (the
        // row padded with empty cells); bundles two a row whatever the width, the last row padded.
        for ((width, cells) in listOf(320 to 2, 360 to 3, 743 to 3, 744 to 4, 1024 to 6)) {
            RuntimeEnvironment.setQualifiers("w${width}dp")
            RefreshActionReference(viewModel, 0).invoke()
            waitUntil { viewModel.uiState7.value is Loaded && viewModel.items().size == 5 && (viewModel.items()[4] as ProductFavoriteItem).productItems.size == cells }
            val items = viewModel.items()
            assertEquals(listOf(true, false), listOf(items[1], items[2]).map { (it as BundlesFavoriteItem).commonBundleInfo2 != null })
            val products = (items[4] as ProductFavoriteItem).productItems
            assertEquals(2, products.filterNotNull().size)
        }
    }
}
