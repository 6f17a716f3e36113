/*
 * A Compose screen for a shop category, built on StateScreens.ViewModelScreen. It decodes the
 * category from its route argument and passes it to ShopCategoryViewModel. The screen then lists
 * the view model's products and follows its navigation events through a ShopErrorItem navigator.
 */
package screens

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.carousel.CommonProductItem
import app.product.ToolbarTitleHandler
import app.ui.products.BackItem
import app.ui.products.ProductClickHandler
import app.ui.products.ProductItem
import app.ui.products.ShopCategoryViewModel
import app.ui.products.ShopErrorItem
import app.ui.state.StateScreens
import com.seltavan.shop.common.model.CategoryIdentifierDto
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import layouts.ProductCard
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import routing.navigateToProduct

/**
 * A category's page (shop_category): its name as the title and its products; a tapped product
 * opens its product destination.
 */
@Composable
fun ShopCategoryScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val json = koinInject<Json>()
    // The category travels as JSON text (CategoryRoute.navigateToCategory); a literal null gives no category.
    val category = json.decodeFromString(CategoryIdentifierDto.serializer().nullable, entry.arguments?.getString("categoryIdentifier")!!)?.toDomainModel()
    // The category may be null, and the view model receives it as is.
    val viewModel = koinViewModel<ShopCategoryViewModel> { parametersOf(category) }
    val navigator = remember(navController) { ShopErrorItem(navController) }
    // The toolbar title comes from searchQuery, cast to String. Its LaunchedEffect re-sends the
    // title each time that value changes.
    val content: @Composable () -> Unit = {
        val title = viewModel.searchQuery.collectAsState()
        val products = viewModel.categoryState.collectAsState()
        LaunchedEffect(title.value) { ToolbarTitleHandler(8, navController, requestToolbarTitle, entry)(title.value as String) }
        LazyColumn {
            // Rows are keyed by each product's key, so a row keeps its place and state when the
            // list changes order.
            @Suppress("UNCHECKED_CAST")
            items(products.value as List<CommonProductItem>, key = { it.key }) { product ->
                ProductCard(product) { ProductClickHandler(viewModel)(product) }
            }
        }
    }
    // A product event goes to navigateToProduct with the navigator's controller; events of any
    // other type are ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is BackItem -> navigator.navigateBack()
            is ProductItem -> navigateToProduct(event.productDestination, navigator.navController, null, null)
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
