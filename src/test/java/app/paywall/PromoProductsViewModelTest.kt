package app.paywall

import app.carousel.CommonProductItem
import app.checkout.ProductKey
import app.model.ItemId
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Deals (J12): the deals_main view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromoProductsViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun PromoProductsViewModel.items(): List<CommonProductItem> = (state.value as LoadedState).items.map { it as CommonProductItem }

    @Test
    fun theProductsOnPromoShowAndATapOpensOne() {
        val viewModel = shop.koin.get<PromoProductsViewModel>()
        val events = viewModel.startAsScreen()
        waitUntil { viewModel.state.value is LoadedState }

        // The seed has one bundle on a deal (PlayZone's 1200 Credits): its product is the one deal.
        val deal = viewModel.items().single()
        assertEquals("PlayZone Credits", deal.name)
        ProductSelectHandler(viewModel).invoke(deal)
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(ProductAction(ProductKey(ItemId("1"), null))), events)
    }

    @Test
    fun aFailedRefreshKeepsTheDealsAndAFailedFirstLoadTakesThePage() {
        val viewModel = shop.koin.get<PromoProductsViewModel>()
        viewModel.startAsScreen()
        waitUntil { viewModel.state.value is LoadedState }

        // The server is gone: pull to refresh keeps the list, stops its indicator and shows the error.
        shop.server.close()
        ViewActionHandler(viewModel, 1).invoke()
        waitUntil { viewModel.uiState.value is Visible }
        assertFalse((viewModel.state.value as LoadedState).pullToRefreshLoading)
        assertEquals("PlayZone Credits", viewModel.items().single().name)
        // Retry loads from the start and ends on the error page.
        ViewActionHandler(viewModel, 0).invoke()
        waitUntil { viewModel.state.value is InitialLoadErrorState }
    }
}
