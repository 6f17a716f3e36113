/*
 * Shows an empty full-size page while ProductViewModel resolves a product, then swaps itself for
 * the product's destination. The identifier arrives as JSON in the "productIdentifier" argument
 * and is decoded with the injected Json. Three optional strings from the route go to the view
 * model with it. Navigation events either replace this entry with the destination or go back.
 */
package app.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.ui.state.StateScreens
import com.seltavan.shop.common.model.ProductIdentifierDto
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import product.ProductBackItem
import product.ProductDestinationItem
import product.ProductErrorItem
import product.ProductViewModel
import routing.navigateToProduct

/**
 * shop_product_loading (a product opened from a link or a search): the progress while
 * ProductViewModel loads the product, then its destination (the product page or the one-page
 * checkout) in place of this screen.
 */
@Composable
fun ProductScreen(navController: NavControllerWithCloseAction, entry: NavBackStackEntry) {
    val json = koinInject<Json>()
    val args = entry.arguments
    // The argument must be present, or `!!` throws. Its JSON may be the literal null, which yields
    // a null identifier for the view model.
    val productIdentifier = json.decodeFromString(ProductIdentifierDto.serializer().nullable, args?.getString("productIdentifier")!!)?.toDomainModel()
    val viewModel = koinViewModel<ProductViewModel> {
        // The order must match the view model's parameters: identifier, recipient, query id, user
        // token. Any absent string passes null.
        parametersOf(productIdentifier, args.getString("deeplinkRecipientIdentifier"), args.getString("algoliaQueryId"), args.getString("algoliaUserToken"))
    }
    // Remembered per navController, so recompositions reuse one ProductErrorItem.
    val navigator = remember(navController) { ProductErrorItem(navController) }
    // Events other than these two are ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is ProductDestinationItem -> {
                // The loading screen gives its place to the product's screen.
                navigator.navController.popBackStack()
                navigateToProduct(event.productDestination, navigator.navController, event.algoliaCymeVexData, null)
            }
            is ProductBackItem -> navigator.navigateBack()
        }
    }
    // The page draws nothing of its own; a bare box fills the space.
    val content: @Composable () -> Unit = { Box(Modifier.fillMaxSize()) }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
