package app.home

import app.analytics.event.DefaultAnalyticsParams
import app.analytics.event.ScreenName
import app.analytics.event.ScreenShownEvent
import app.analytics.event.SearchEvent
import app.carousel.CommonProductItem
import app.checkout.CalraTorCardCloseClickedEvent
import app.checkout.CalraTorCardShownEvent
import app.checkout.ProductKey
import app.home2.Banners
import app.home2.CommonBannerItem
import app.model.CategoryId
import app.model.CategorySlug
import app.model.Id
import app.model.Id2
import app.model.ItemId
import app.model.Slug3
import app.ui.state.StartedShop
import app.ui.state.serveRemoteConfig
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import app.home2.Category as CategoryRow

/** J08: the shop tab's view model (shop_main), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopViewModelTest {
    private val shop = StartedShop()

    /** The events the trackers hand to the analytics manager. */
    private val sent = shop.recordEvents()

    @After
    fun tearDown() = shop.close()

    private fun ShopViewModel.loaded() = productsState.value.takeIf { rows -> rows.first() is Banners && rows.any { it is CategoryRow } }

    @Test
    fun theShopLoadsItsBannersAndCategoriesAndReportsItsScreenView() {
        val viewModel = shop.koin.get<ShopViewModel>()
        viewModel.startAsScreen()
        val rows = shop.await { viewModel.loaded() }

        // The banners row first (in display order, each image sized for the home banner), then a row per category.
        val banners = rows.first() as Banners
        assertEquals("banners-NG", banners.id)
        assertEquals(
            listOf(
                "https://shop.seltavan.example/product/playzone-credits", "https://shop.seltavan.example/products/type/airtime",
                "https://shop.seltavan.example/provider/playzone",
            ),
            banners.bannerItems.map { (it as CommonBannerItem).redirectionUrl },
        )
        val categories = rows.drop(1).map { it as CategoryRow }
        assertEquals(listOf("Games", "Airtime", "TV", "Betting", "Electricity"), categories.map { it.name })
        val tile = categories.first().products.first() as CommonProductItem
        assertEquals("1-NG" to "PlayZone Credits", tile.key to tile.name)

        waitUntil { sent.any { it is ScreenShownEvent } }
        val shown = sent.filterIsInstance<ScreenShownEvent>().single()
        assertEquals(ScreenName.Shop, (shown.analyticsData.defaultAnalyticsParams as DefaultAnalyticsParams).screenName)
    }

    @Test
    fun bannerAndTileClicksOpenWhatTheyPointAtAndTheSearchBarOpensSearch() {
        val viewModel = shop.koin.get<ShopViewModel>()
        val events = viewModel.startAsScreen()
        val tile = (shop.await { viewModel.loaded() }.first { it is CategoryRow } as CategoryRow).products.first() as CommonProductItem

        // A banner opens what its link names; a link to no screen of the app goes to the browser (bannerEvents).
        val banner = ShopEventHandler(viewModel, 0)
        banner("https://shop.seltavan.example/product/playzone-credits")
        banner("https://shop.seltavan.example/en-NG/products/type/airtime")
        banner("https://shop.seltavan.example/productBundle/11?username=amaka")
        banner("https://shop.seltavan.example/provider/7")
        banner("https://news.example/promo")
        // A category tile's id is taken as it is; the search bar (voice) opens search and reports the click.
        ShopEventHandler(viewModel, 2)("games")
        ShopClickHandler(viewModel, 1)()
        assertEquals(
            listOf(
                ProductLoading(Slug3("playzone-credits"), null),
                Category(CategorySlug("airtime")),
                BundleLoading(Id2("11"), "amaka"),
                PrileTia(Id("7")),
                Category(CategoryId("games")),
                Search(true),
            ),
            events.toList(),
        )
        assertEquals("https://news.example/promo", viewModel.bannerEvents.tryReceive().getOrNull())
        waitUntil { sent.any { it is SearchEvent } }

        // A product tile opens the product (its destination from the one-page checkout rule).
        ShopEventHandler(viewModel, 1)(tile)
        waitUntil { events.size == 7 }
        assertEquals(Product(ProductKey(ItemId("1"), null)), events.last())
    }

    @Test
    fun inNigeriaTheSocialProofCardShowsUntilItIsClosedAndThenStaysClosed() {
        // Home social proof on for Nigeria: the first card at once, the next one two minutes later.
        shop.koin.serveRemoteConfig(mapOf("ff_enable_social_proof_home" to "true", "var_social_proof_home_delay" to "0")) {
            it.isCalraTorHomeEnabledForNigeria && it.calraTorHomeDelaySeconds == 0L
        }
        val viewModel = shop.koin.get<ShopViewModel>()
        viewModel.startAsScreen()
        shop.await { viewModel.promptState.value }
        waitUntil { sent.any { it is CalraTorCardShownEvent } }
        assertEquals(false, viewModel.loadingState.value)

        // Closing it clears the card, ends the loop and reports the close; the proof now counts as shown.
        ShopClickHandler(viewModel, 3)()
        waitUntil { viewModel.promptState.value == null && sent.any { it is CalraTorCardCloseClickedEvent } }
        runBlocking { viewModel.checkPurchaseAndNotify() }
        assertTrue(viewModel.promptJob!!.isCancelled)
    }
}
