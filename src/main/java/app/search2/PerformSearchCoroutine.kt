/*
 * Runs one search and publishes its outcome to the view model's result state. A blank query,
 * including one of only spaces, resets to the initial state with no events and no fetch. Otherwise
 * it reports the input, fetches products, builds the result items and picks the empty or filled
 * state.
 */
package app.search2

import app.checkout.invoke

internal suspend fun performSearch(
    query: SearchQueryWithType,
    viewModel: SearchViewModel,
) {
    val name = query.searchQuery
    if (name.isBlank()) {
        val searchState = InitialSearchState.instance
        viewModel.resultsState.value = searchState
    } else {
        val screenName = viewModel.screenName
        val sendSearchBarInputEventUseCase = viewModel.sendSearchBarInputEventUseCase
        val searchType = query.searchType
        val queryValue = name
        sendSearchBarInputEventUseCase(
            screenName,
            searchType,
            queryValue,
        )
        val queriedSearchProducts = viewModel.searchForProductsUseCase(queryValue, searchType)
        // Stored before the empty check, so even a search with no hits replaces the query id that
        // item clicks send later.
        viewModel.queryId = queriedSearchProducts.queryId
        val searchProducts = queriedSearchProducts.searchProducts
        // Items are built one after another, suspending while each image URL is resolved.
        val itemList = searchProducts.map { viewModel.buildResultItem(it) }
        if (itemList.isEmpty()) {
            val searchState = EmptySearchState.instance
            viewModel.resultsState.value = searchState
        } else {
            val filledSearchState = FilledSearchState(itemList)
            viewModel.resultsState.value = filledSearchState
            viewModel.searchResults = itemList.map { it.id }
            val sendSearchResultsShownEventUseCase = viewModel.sendSearchResultsShownEventUseCase
            val productIds = itemList.map { it.id }
            val userToken = viewModel.userToken
            sendSearchResultsShownEventUseCase(
                productIds,
                userToken,
                screenName,
                searchType,
                queryValue,
            )
        }
    }
}
