/*
 * Dispatches list callbacks by action code: 0 takes the item as the new search query, and any
 * other code takes it as a picked row. Each path runs its work under launchWithProgress.
 */
package countryselection

import app.payment4.launchWithProgress

internal class CountryListAdapter(
    private val viewModel: CountrySelectionViewModel2,
    private val action: Int,
) : (Any?) -> Unit {
    override operator fun invoke(item: Any?) {
        when (action) {
            // searchQueryChangeRequested()
            0 -> {
                viewModel.searchQuery.value = item as String
                // The previous reload is cancelled first, so an older query's reload does not keep
                // running alongside the new one.
                viewModel.loadJob?.cancel(null)
                viewModel.loadJob = viewModel.launchWithProgress { viewModel.reloadCountries() }
            }
            // itemClicked()
            else -> {
                val listItem = item as CountrySelectionListItem
                viewModel.launchWithProgress {
                    viewModel.selectCountryByCode(listItem)
                }
            }
        }
    }
}
