/*
 * Decodes the bundle identifier from the entry's bundleIdentifier JSON argument and builds
 * ProductBundleViewModel from it and the deeplinkRecipientIdentifier argument. While
 * StateScreens.ViewModelScreen handles the view model's state, the content is only an empty
 * full-size box. The view model's BundleDestination event swaps this entry for the bundle's own
 * screen, and BackDestination goes back through the navigator.
 */
package app.preview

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
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import routing.navigateToBundle

/**
 * shop_bundle_loading (a bundle opened from a link; the first commit's c_2.l): the progress while
 * ProductBundleViewModel loads the bundle, then its product type's bundle screen in place of this one.
 */
@Composable
fun BundleLoadingScreen(navController: NavControllerWithCloseAction, entry: NavBackStackEntry) {
    val json = koinInject<Json>()
    val args = entry.arguments
    // The serializer is nullable, so a JSON null gives a null identifier, which reaches the view
    // model as is.
    val bundleIdentifier = json.decodeFromString(ProductBundleIdentifierDto.serializer().nullable, args?.getString("bundleIdentifier")!!)?.toDomainModel()
    val viewModel = koinViewModel<ProductBundleViewModel> { parametersOf(bundleIdentifier, args.getString("deeplinkRecipientIdentifier")) }
    // Keyed on navController, so one navigator is kept for each controller across recompositions.
    val navigator = remember(navController) { ProductBundleScreen(navController) }
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is BundleDestination -> {
                // Popping first removes this loading entry, so back from the bundle screen does
                // not return to it.
                navigator.navController.popBackStack()
                event.bundleDestination.navigateToBundle(navigator.navController, null)
            }
            is BackDestination -> navigator.navigateBack()
        }
    }
    // The box only fills the space; what the user sees comes from ViewModelScreen's handling of
    // the view model's state.
    val content: @Composable () -> Unit = { Box(Modifier.fillMaxSize()) }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
