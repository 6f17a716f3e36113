/*
 * Handles a tap on a search result. It reports the click with the product id, list position, query
 * id and user token, then asks for that product to be loaded.
 */
package app.search2

import app.model.ItemId
import cymevex.AlgoliaCymeVexData

internal class SearchItemClickHandler(val viewModel: SearchViewModel) : (String, Int) -> Unit {

    override fun invoke(
        productId: String,
        position: Int,
    ) {
        // Sends search item click event
        val searchItemClickedEventUseCase = viewModel.sendSearchItemClickedEventUseCase
        val queryId = viewModel.queryId
        val userToken = viewModel.userToken
        searchItemClickedEventUseCase(
            productId,
            position,
            queryId,
            userToken,
        )
        val productId2 = ItemId(productId)
        // queryId is whatever the latest performSearch stored, so the loaded product is tied to
        // that search.
        val algoliaConfig = AlgoliaCymeVexData(viewModel.queryId, viewModel.userToken)
        viewModel.eventFlow.trySend(ProductLoading(productId2, algoliaConfig))
    }
}
