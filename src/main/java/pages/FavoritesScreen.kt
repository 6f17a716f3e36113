/*
 * Shows the favourites from ShopViewModel. The content lambda collects the list state and the
 * toast state, then picks a view by the type of the state. FavoriteRow draws each row either as a
 * header or as a group of FavoriteCard rows. Taps reach the view model through ShopClickHandler,
 * with a number for each action. The view model's navigation events arrive in the navigate lambda,
 * which goes back or opens a product or bundle on the navigator's controller.
 * StateScreens.ViewModelScreen receives the view model and both lambdas.
 */
package pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.bundle2.CommonBundleInfo
import app.carousel.CommonProductItem
import app.catalog.load.Back
import app.catalog.load.Bundle2
import app.catalog.load.BundlesFavoriteHeaderItem
import app.catalog.load.BundlesFavoriteItem
import app.catalog.load.FavoriteItem
import app.catalog.load.FavoritesNavigation
import app.catalog.load.InitialLoadError
import app.catalog.load.Loaded
import app.catalog.load.Product
import app.catalog.load.ProductFavoriteItem
import app.catalog.load.ProductsFavoriteHeaderItem
import app.catalog.load.RefreshActionReference
import app.catalog.load.ShopClickHandler
import app.catalog.load.ShopViewModel
import app.checkout11.RemoveFromFavoriteToastEvent
import app.localization.StringIds
import app.product.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import routing.navigateToBundle
import routing.navigateToProduct

/**
 * The favourites tab (favorites_main): app.catalog.load.ShopViewModel's favourite products and
 * bundles under their headers, each with its heart that removes it (pull to refresh), the empty
 * message, or the load error with a retry; a tapped product or bundle opens it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FavoritesScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // With no key or parameters, the view model is found by its class in the nearest
    // ViewModelStoreOwner.
    val viewModel = koinViewModel<ShopViewModel>()
    // Remembered for each controller, so recomposition keeps a single navigator.
    val navigator = remember(navController) { FavoritesNavigation(navController) }
    val title = ShopUiHelpers.stringResource(StringIds.favorites_main_title)
    // Keyed on the title, so the toolbar handler runs once and then only when the localized title
    // changes.
    LaunchedEffect(title) { ToolbarTitleHandler(8, navController, requestToolbarTitle, entry)(title) }
    // The state is collected inside this lambda, so only the content recomposes as the list or the
    // toast changes.
    val content: @Composable () -> Unit = {
        val state = viewModel.uiState7.collectAsState()
        val toast = viewModel.toastStateHelper.stateFlow.collectAsState()
        Column(Modifier.fillMaxSize()) {
            // The removal message shows above the list only while the toast state holds a
            // RemoveFromFavoriteToastEvent.
            if (toast.value is RemoveFromFavoriteToastEvent) Text(ShopUiHelpers.stringResource(StringIds.favorite_remove_toast_message), Modifier.padding(16.dp))
            when (val favorites = state.value) {
                is Loaded -> {
                    // The indicator shows while pullToRefreshLoading is true. A pull calls
                    // RefreshActionReference with 1, and the retry button below uses 0.
                    val refresh = rememberPullRefreshState(favorites.pullToRefreshLoading, RefreshActionReference(viewModel, 1))
                    @Suppress("UNCHECKED_CAST")
                    val rows = favorites.items as List<FavoriteItem>
                    // pullRefresh sits on the Box, so the gesture works over the empty message as
                    // well as over the list.
                    Box(Modifier.fillMaxSize().pullRefresh(refresh)) {
                        // An empty list shows the empty title and message in place of the
                        // LazyColumn.
                        if (rows.isEmpty()) Column(Modifier.padding(16.dp)) {
                            Text(ShopUiHelpers.stringResource(StringIds.favorites_empty_view_title))
                            Text(ShopUiHelpers.stringResource(StringIds.favorites_empty_view_message))
                        } else LazyColumn(Modifier.fillMaxSize()) {
                            // Rows are keyed by their key, so the remaining rows keep their place
                            // and state when one is removed. Two rows with the same key make
                            // LazyColumn throw.
                            items(rows, key = { it.key }) { row -> FavoriteRow(viewModel, row) }
                        }
                    }
                }
                is InitialLoadError -> Column(Modifier.padding(16.dp)) {
                    // A throwable with no message shows an empty line above the retry button.
                    Text(favorites.throwable.message ?: "")
                    // Retry calls RefreshActionReference with 0.
                    Button(RefreshActionReference(viewModel, 0)) { Text(ShopUiHelpers.stringResource(StringIds.general_retry)) }
                }
                else -> Unit
            }
        }
    }
    // Events of any other type are ignored. A product opens with null in both trailing arguments,
    // and a bundle navigates through its destination's extension.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is Back -> navigator.navigateBack()
            is Product -> navigateToProduct(event.productDestination, navigator.navController, null, null)
            is Bundle2 -> event.bundleDestination.navigateToBundle(navigator.navController)
        }
    }
    // The content is cast to the (Composer, Int) shape that ViewModelScreen takes, then passed the
    // current composer and a mask of 0.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/**
 * Draws one row according to its type. The two header types become titled text. A product row
 * becomes one card for each non-null product, and a bundle row one card for each of its up to two
 * bundles. Any other type draws nothing.
 */
@Composable
private fun FavoriteRow(viewModel: ShopViewModel, row: FavoriteItem) {
    when (row) {
        is ProductsFavoriteHeaderItem -> Text(ShopUiHelpers.stringResource(StringIds.favorites_products_header), Modifier.padding(16.dp))
        is BundlesFavoriteHeaderItem -> Text(ShopUiHelpers.stringResource(StringIds.favorites_bundles_header), Modifier.padding(16.dp))
        is ProductFavoriteItem -> Column {
            // Null entries in productItems are dropped before the cards are drawn, so a row whose
            // entries are all null draws an empty Column.
            @Suppress("UNCHECKED_CAST")
            for (product in (row.productItems as List<CommonProductItem?>).filterNotNull()) {
                // For products, a tap on the card goes to ShopClickHandler 2 and a tap on the
                // heart to 3. Bundles use 0 and 1 instead.
                FavoriteCard(product.name, { ShopClickHandler(viewModel, 2)(product) }, { ShopClickHandler(viewModel, 3)(product) })
            }
        }
        is BundlesFavoriteItem -> Column {
            // A bundle row has two slots, and listOfNotNull skips a null one. A row with only its
            // first bundle therefore draws one card.
            for (bundle in listOfNotNull<CommonBundleInfo>(row.commonBundleInfo1, row.commonBundleInfo2)) {
                FavoriteCard(bundle.name, { ShopClickHandler(viewModel, 0)(bundle) }, { ShopClickHandler(viewModel, 1)(bundle) })
            }
        }
        else -> Unit
    }
}

/** A favourite: its name (tapped to open it) and its heart (tapped to remove it). */
@Composable
private fun FavoriteCard(name: String, open: () -> Unit, remove: () -> Unit) {
    // The whole row opens the item. Because padding comes after clickable, the area that takes the
    // tap includes the padding.
    Row(Modifier.fillMaxWidth().clickable(onClick = open).padding(start = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives the name the width left over, which keeps the heart at the end of the
        // row.
        Text(name, Modifier.weight(1f))
        // The heart takes its own tap, so removing an item does not also open it.
        IconButton(onClick = remove) { Icon(Icons.Filled.Favorite, contentDescription = "remove $name from favourites") }
    }
}
