/*
 * Builds the picker content and hands it to StateScreens.ViewModelScreen along with an event
 * handler. The search text and filtered rows are collected from the view model as state. Typing
 * goes to CountryListAdapter kind 0, a row tap to kind 1 with that row, and the close icon to
 * CloseClickAdapter.
 */
package countryselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel

/**
 * The country picker sheet's content: its title and close button, the search field and the rows of
 * CountrySelectionViewModel2. A picked row hands its country to the sheet's item handler and closes
 * the sheet, as the close button does.
 */
@Composable
fun CountrySelectionScreen(sheet: CountrySelectionViewModel) {
    val viewModel = koinViewModel<CountrySelectionViewModel2>()
    // The rows are collected inside this lambda, so it reads the latest query and list each time
    // it recomposes.
    val content: @Composable () -> Unit = {
        val query = viewModel.searchQuery.collectAsState()
        val rows = viewModel.filteredCountries.collectAsState()
        Column(Modifier.fillMaxWidth()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The title takes all the free width (weight 1f), which keeps the close button at
                // the row's end.
                Text(ShopUiHelpers.stringResource(StringIds.country_selection_title), Modifier.weight(1f).padding(16.dp))
                IconButton(onClick = CloseClickAdapter(viewModel)) { Icon(Icons.Filled.Close, contentDescription = "close") }
            }
            // The query state is cast to String, and every edit goes to CountryListAdapter kind 0.
            TextField(
                query.value as String, CountryListAdapter(viewModel, 0), Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                placeholder = { Text(ShopUiHelpers.stringResource(StringIds.country_selection_search_hint)) },
            )
            LazyColumn {
                // The rows state is cast to a list of rows, and a tap builds a kind 1 adapter and
                // invokes it with that row.
                @Suppress("UNCHECKED_CAST")
                items(rows.value as List<CountrySelectionListItem>) { row ->
                    Text(row.name, Modifier.fillMaxWidth().clickable { CountryListAdapter(viewModel, 1).invoke(row) }.padding(16.dp))
                }
            }
        }
    }
    // CloseWithResult is checked first so its country reaches itemHandler before the sheet is
    // dismissed. A plain CountrySelectionEvent such as CloseCountrySelection only dismisses, and
    // any other event is ignored.
    val navigate: (Any?) -> Unit = { event ->
        if (event is CloseWithResult) sheet.itemHandler(event.country)
        if (event is CountrySelectionEvent || event is CloseWithResult) sheet.dismiss()
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
