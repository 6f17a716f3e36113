package app.search2

import app.model.ItemId
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import cymevex.AlgoliaCymeVexData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J11: the search (shop_search) as the started program builds it, asking the server stand-in's Algolia search. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun typedTextFindsTheCountrysProductsHighlightedAndATapOpensOne() {
        val viewModel = shop.koin.get<SearchViewModel> { parametersOf(false) }
        val events = viewModel.startAsScreen()
        val type = SearchTextListener(viewModel, 1)

        // "air" starts a word of both Nigerian products' names; the match is in bold.
        type("air")
        waitUntil { viewModel.resultsState.value is FilledSearchState }
        val item = (viewModel.resultsState.value as FilledSearchState).items.single() as SearchResultItem
        assertEquals("Airtime Nigeria", item.name)
        assertEquals("<b>Air</b>time Nigeria", item.nameWithHtmlHighlight)
        assertTrue(item.imageUrl!!.isNotEmpty())
        val query = shop.server.received.last { it.path.startsWith("/algolia/") }
        assertEquals("/algolia/1/indexes/products/query", query.path)
        assertTrue(query.body.contains("countries.code:NG"))

        // A tap opens the product with the search's query id and the screen's user token.
        SearchItemClickHandler(viewModel).invoke("2", 0)
        waitUntil { events.isNotEmpty() }
        assertEquals(ProductLoading(ItemId("2"), AlgoliaCymeVexData(viewModel.queryId, viewModel.userToken)), events.single())
        assertTrue(viewModel.queryId.isNotEmpty() && viewModel.userToken.startsWith("anonymous-"))

        // No product matches: empty; blank text: back to the start, with no search.
        type("zzz")
        waitUntil { viewModel.resultsState.value == EmptySearchState.instance }
        type(" ")
        waitUntil { viewModel.resultsState.value == InitialSearchState.instance }
    }
}
