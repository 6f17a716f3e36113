package app.search2

import app.model.ItemId
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import cymevex.AlgoliaCymeVexData
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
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

    /** The events the search sent to Algolia Insights (the stand-in at the setting algolia_insights_url), in order. */
    private fun insightsEvents() = shop.server.received.filter { it.path == "/insights/1/events" }
        .flatMap { Json.parseToJsonElement(it.body).jsonObject.getValue("events").jsonArray.map { e -> e.jsonObject } }

    private fun JsonObject.values(vararg keys: String) = keys.map { (get(it) as? JsonPrimitive)?.content ?: get(it).toString() }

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
        assertTrue('\n' !in item.imageUrl!!)
        val query = shop.server.received.last { it.path.startsWith("/algolia/") }
        assertEquals("/algolia/1/indexes/products/query", query.path)
        assertTrue(query.body.contains("countries.code:NG"))
        // The results shown are a view of their products, by the screen's user token.
        waitUntil { insightsEvents().isNotEmpty() }
        assertEquals(listOf("view", "Items Viewed", "products", viewModel.userToken, "[\"2\"]"),
            insightsEvents().single().values("eventType", "eventName", "index", "userToken", "objectIDs"))

        // A tap opens the product with the search's query id and the screen's user token.
        SearchItemClickHandler(viewModel).invoke("2", 0)
        waitUntil { events.isNotEmpty() }
        assertEquals(ProductLoading(ItemId("2"), AlgoliaCymeVexData(viewModel.queryId, viewModel.userToken)), events.single())
        assertTrue(viewModel.queryId.isNotEmpty() && viewModel.userToken.startsWith("anonymous-"))
        // The tap is a click after the search: its query id and the row's position.
        waitUntil { insightsEvents().size == 2 }
        assertEquals(listOf("click", "Product Select from Autocomplete", viewModel.queryId, "[\"2\"]", "[0]"),
            insightsEvents()[1].values("eventType", "eventName", "queryID", "objectIDs", "positions"))

        // No product matches: empty; blank text: back to the start, with no search.
        type("zzz")
        waitUntil { viewModel.resultsState.value == EmptySearchState.instance }
        type(" ")
        waitUntil { viewModel.resultsState.value == InitialSearchState.instance }
    }
}
