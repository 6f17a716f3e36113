/*
 * Product search around SearchViewModel. Typed text reaches the view model through
 * SearchTextListener with 1, and recognized speech through SearchTextListener with 0.
 * keyboardSearchEvents start the recognizer through VoiceSearchCollector, and each item in
 * voiceSearchEvents moves focus to the field. Results show with their highlights in bold by way of
 * highlighted. A tap reports the result's id and position, and the navigate lambda then opens the
 * product-loading destination or goes back.
 */
package pages

import android.speech.RecognizerIntent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Mic
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.localization.StringIds
import app.navigation2.ProductLoadingDestination
import app.product.ToolbarTitleHandler
import app.search2.BackNavigation
import app.search2.EmptySearchState
import app.search2.FilledSearchState
import app.search2.ProductLoading
import app.search2.SearchClickListener
import app.search2.SearchError
import app.search2.SearchItemClickHandler
import app.search2.SearchResultItem
import app.search2.SearchTextListener
import app.search2.SearchViewModel
import app.search2.VoiceSearchCollector
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * The product search (shop_search): the search field (results as typed), the voice button when
 * voice search is on (the recognizer's spoken text is searched), and the results with the matched
 * parts in bold; a tapped result opens its product. A search with no result says so.
 */
@Composable
fun SearchScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // The argument arrives as a string. Only "true", in any letter case, gives true, while any
    // other value or a missing argument gives false.
    val isVoiceSearch = entry.arguments?.getString("isVoiceSearch")?.toBoolean() ?: false
    // The flag goes to the view model's Koin definition as a parameter.
    val viewModel = koinViewModel<SearchViewModel> { parametersOf(isVoiceSearch) }
    // Remembered for each controller, so recomposition keeps a single navigator.
    val navigator = remember(navController) { SearchError(navController) }
    val title = ShopUiHelpers.stringResource(StringIds.search_title)
    // Keyed on the title, so the toolbar handler runs again only when the localized title changes.
    LaunchedEffect(title) { ToolbarTitleHandler(8, navController, requestToolbarTitle, entry)(title) }
    // The recognizer (started on keyboardSearchEvents) hands back the spoken texts: joined by spaces
    // (an empty list gives an empty text, no list nothing), they are searched as voice input.
    val recognizer = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.joinToString(separator = " ")?.let { SearchTextListener(viewModel, 0)(it) }
    }
    // Keyed on the view model, so the collector restarts only when the view model changes.
    // receiveAsFlow passes each channel event to just one collector, which then drives the
    // recognizer launcher.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, VoiceSearchCollector(viewModel.keyboardSearchEvents.receiveAsFlow(), recognizer, null) as suspend CoroutineScope.() -> Unit)
    // Remembered, so the same requester stays attached to the field across recompositions.
    val focus = remember { FocusRequester() }
    // The loop suspends between events and ends when this effect leaves composition.
    LaunchedEffect(viewModel) { for (event in viewModel.voiceSearchEvents) focus.requestFocus() }
    // Collects the query, the voice flag and the results inside this lambda, so only the content
    // recomposes when they change.
    val content: @Composable () -> Unit = {
        val query = viewModel.searchQueryState.collectAsState()
        val voice = viewModel.voiceSearchEnabledState.collectAsState()
        val results = viewModel.resultsState.collectAsState()
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The field takes the remaining width, so the mic button stays at the end when it
                // shows. Each edit goes to SearchTextListener with 1.
                TextField(
                    query.value.searchQuery, SearchTextListener(viewModel, 1),
                    Modifier.weight(1f).padding(16.dp).focusRequester(focus),
                    label = { Text(ShopUiHelpers.stringResource(StringIds.search_placeholder_text)) },
                )
                // The mic button exists only while voiceSearchEnabledState is true.
                if (voice.value) IconButton(onClick = SearchClickListener(viewModel, 0)) { Icon(Icons.Filled.Mic, contentDescription = "voice search") }
            }
            // Any other results state draws nothing under the field.
            when (val state = results.value) {
                is EmptySearchState -> Text(ShopUiHelpers.stringResource(StringIds.search_empty_result), Modifier.padding(16.dp))
                is FilledSearchState -> LazyColumn {
                    // Keyed by id, so two results with the same id make the list throw. A missing
                    // highlight falls back to the plain name, and a tap passes the id together
                    // with the row's index.
                    @Suppress("UNCHECKED_CAST")
                    itemsIndexed(state.items as List<SearchResultItem>, key = { _, item -> item.id }) { position, item ->
                        Text(
                            highlighted(item.nameWithHtmlHighlight ?: item.name),
                            Modifier.fillMaxWidth().clickable { SearchItemClickHandler(viewModel)(item.id, position) }.padding(16.dp),
                        )
                    }
                }
                else -> Unit
            }
        }
    }
    // Any other event type is ignored. A product event opens the product-loading destination with
    // the event's identifier and its extra search data, and null goes in the third slot.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is BackNavigation -> navigator.navigateBack()
            is ProductLoading -> ProductLoadingDestination.SHOP_PRODUCT_LOADING.navigateTo(navigator.navController, event.productIdentifier, null, event.algoliaCymeVexData)
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** The search's highlight: the matched parts (between <b> or <em> tags) in bold. */
private fun highlighted(html: String): AnnotatedString = buildAnnotatedString {
    // from is the index of the first character not yet copied to the output.
    var from = 0
    // The backreference \1 makes the closing tag match the opening one, so <b>x</em> does not
    // match. The lazy .*? stops at the nearest closing tag. Because . does not cross a line break,
    // a highlight that spans lines stays as raw text, and so do other tags.
    for (match in Regex("<(b|em)>(.*?)</\\1>").findAll(html)) {
        // Copies the plain text between the previous match and this one.
        append(html.substring(from, match.range.first))
        // Only the inner text in group 2 is appended, so the tags themselves are dropped.
        withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(match.groupValues[2]) }
        // range.last is inclusive, which is why 1 is added.
        from = match.range.last + 1
    }
    // Appends whatever follows the last match, or the whole input when nothing matched. For
    // example, "a <b>bc</b> d" gives "a ", then "bc" in bold, then " d".
    append(html.substring(from))
}
