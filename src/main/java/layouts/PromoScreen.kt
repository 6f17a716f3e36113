/*
 * Shows promoted products from PromoProductsViewModel, which Koin resolves. The content lambda
 * reads the view model's state and draws one of three things: a refreshable list or empty message
 * for LoadedState, the error text with a retry button for InitialLoadErrorState, or nothing for
 * any other state. Refresh, retry and product taps go back to the view model through
 * ViewActionHandler and ProductSelectHandler. The navigate lambda handed to
 * StateScreens.ViewModelScreen turns BackAction and ProductAction events into navigation.
 */
package layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.carousel.CommonProductItem
import app.localization.StringIds
import app.paywall.BackAction
import app.paywall.CatalogDestination
import app.paywall.InitialLoadErrorState
import app.paywall.LoadedState
import app.paywall.ProductAction
import app.paywall.ProductSelectHandler
import app.paywall.PromoProductsViewModel
import app.paywall.ViewActionHandler
import app.product.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import routing.navigateToProduct

/**
 * The deals tab (deals_main): PromoProductsViewModel's promoted products (pull to refresh), its
 * empty message, or its load error with a retry; a tapped product opens its product destination.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PromoScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<PromoProductsViewModel>()
    val navigator = remember(navController) { CatalogDestination(navController) }
    val title = ShopUiHelpers.stringResource(StringIds.deals_toolbar_title)
    // Keyed on the title, so the toolbar is set again only when the string changes.
    LaunchedEffect(title) { ToolbarTitleHandler(8, navController, requestToolbarTitle, entry)(title) }
    val content: @Composable () -> Unit = {
        val state = viewModel.state.collectAsState()
        when (val deals = state.value) {
            is LoadedState -> {
                // The indicator follows the loaded state's own pullToRefreshLoading flag. A pull
                // calls ViewActionHandler with 1, and retry below uses 0.
                val refresh = rememberPullRefreshState(deals.pullToRefreshLoading, ViewActionHandler(viewModel, 1))
                @Suppress("UNCHECKED_CAST")
                val products = deals.items as List<CommonProductItem>
                // The pull modifier wraps both branches, so an empty result can be refreshed too.
                Box(Modifier.fillMaxSize().pullRefresh(refresh)) {
                    if (products.isEmpty()) Column(Modifier.padding(16.dp)) {
                        Text(ShopUiHelpers.stringResource(StringIds.deals_empty_view_title))
                        Text(ShopUiHelpers.stringResource(StringIds.deals_empty_view_message))
                    } else LazyColumn(Modifier.fillMaxSize()) {
                        // Rows are keyed by each product's key, so they keep their state when the
                        // list changes. Two products with the same key make LazyColumn throw.
                        items(products, key = { it.key }) { product -> ProductCard(product) { ProductSelectHandler(viewModel)(product) } }
                    }
                }
            }
            is InitialLoadErrorState -> Column(Modifier.padding(16.dp)) {
                // A throwable with no message shows an empty line above the retry button.
                Text(deals.throwable.message ?: "")
                Button(ViewActionHandler(viewModel, 0)) { Text(ShopUiHelpers.stringResource(StringIds.general_retry)) }
            }
            else -> Unit
        }
    }
    // Events other than BackAction and ProductAction are ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is BackAction -> navigator.navigateBack()
            is ProductAction -> navigateToProduct(event.productDestination, navigator.navController, null, null)
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
