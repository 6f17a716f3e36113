package app.search2

import app.checkout.SearchInputType

/**
 * Passes search text to the view model, tagged as voice or keyboard input by mode.
 */
internal class SearchTextListener(
    val viewModel: SearchViewModel,
    val mode: Int,
) : (String) -> Unit {

    override fun invoke(query: String): Unit = dispatchSearchText(query)

    // Mode 0 handles text requested by voice search, any other mode handles typed text
    fun dispatchSearchText(query: String) {
        if (mode == 0) {
            val input = SearchQueryWithType(query, SearchInputType.Voice)
            // Writing this state starts a new search in the view model.
            viewModel.searchQueryState.value = input
        } else {
            val input = SearchQueryWithType(query, SearchInputType.Keyboard)
            viewModel.searchQueryState.value = input
        }
    }
}
