/*
 * Lists one product's bundles group by group, using a ProductBundlesViewModel that receives the
 * decoded product identifier and the deeplink recipient identifier. A header row shows the title,
 * a favourite toggle and, when productType2 has an imageKey, a button that opens the image. A FAQ
 * button follows when productType2 is present, and then a LazyColumn of rows. A tapped tile calls
 * bundleClicked. The view model's BundleQuantity event then navigates with the NavController of
 * PlaceholderViewHolder, and BackAction navigates back.
 */
package ay

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Image
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material.TextButton
import app.faq3.showProductFaq
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.actions.CaseRunner
import app.auth2.NavControllerWithCloseAction
import app.bundle2.BackAction
import app.bundle2.BundleQuantity
import app.bundle2.CommonBundleInfo
import app.bundle2.GroupHeader
import app.bundle2.PlaceholderViewHolder
import app.bundle2.ProductBundlesViewModel
import app.bundle2.Section
import app.bundle2.SingleBundle
import app.bundle2.TwoBundles
import app.product.ToolbarTitleHandler
import app.ui.state.StateScreens
import com.seltavan.shop.common.model.ProductIdentifierDto
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import routing.navigateToBundle

/**
 * product_main: the product's name as the title and its bundles, group by group; a tapped bundle
 * opens its product type's bundle screen.
 */
@Composable
fun ProductBundlesScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val json = koinInject<Json>()
    // The "productIdentifier" argument must be present, or the !! throws. The nullable serializer
    // lets the JSON "null" decode to a null identifier.
    val productIdentifier = json.decodeFromString(ProductIdentifierDto.serializer().nullable, entry.arguments?.getString("productIdentifier")!!)?.toDomainModel()
    // The countryCode slot carries the link's recipient (deeplinkRecipientIdentifier), which a tapped bundle hands on.
    val viewModel = koinViewModel<ProductBundlesViewModel> { parametersOf(productIdentifier, entry.arguments?.getString("deeplinkRecipientIdentifier"), null, null) }
    // Keyed on navController, so one PlaceholderViewHolder is kept across recompositions and
    // replaced only when the controller changes.
    val navigator = remember(navController) { PlaceholderViewHolder(navController) }
    val context = LocalContext.current
    val content: @Composable () -> Unit = {
        val title = viewModel.title.collectAsState().value
        LaunchedEffect(title) { ToolbarTitleHandler(0, navController, requestToolbarTitle, entry)(title) }
        val rows = viewModel.bundleState.collectAsState().value
        val favorite = viewModel.isFavoriteState.collectAsState().value
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(title, Modifier.weight(1f).padding(16.dp))
                // The click sends the opposite of the current value, and the icon changes only
                // when isFavoriteState emits the new one.
                IconButton({ viewModel.favoriteClicked(!favorite) }) {
                    Icon(if (favorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = if (favorite) "favourite" else "not favourite")
                }
                // The product's image opens full screen (CaseRunner kind 22: ImagePreviewActivity).
                viewModel.productType2?.imageKey?.let { url ->
                    IconButton({ CaseRunner(22, context as Activity, url)() }) { Icon(Icons.Filled.Image, contentDescription = "product image") }
                }
            }
            viewModel.productType2?.let { product ->
                TextButton({ showProductFaq(context, product.id) }) { Text(ShopUiHelpers.stringResource(StringIds.shop_product_faq_faq)) }
            }
            LazyColumn {
                // Each row's key must be unique in the list, because LazyColumn rejects duplicate
                // keys. The keys also keep row identity when the list changes.
                items(rows, key = { it.key }) { row -> BundleRow(row, viewModel) }
            }
        }
    }
    // Only BundleQuantity and BackAction are handled, and other events do nothing.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is BundleQuantity -> event.bundleDestination.navigateToBundle(navigator.navController, null)
            is BackAction -> navigator.navigateBack()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

@Composable
private fun BundleRow(row: Section, viewModel: ProductBundlesViewModel) {
    // A TwoBundles with no bundle2Info draws only its first tile. Being the only weighted child,
    // that tile takes the whole row width. Section kinds other than these three draw nothing.
    when (row) {
        is GroupHeader -> Text(row.groupName ?: "", Modifier.padding(16.dp))
        is SingleBundle -> BundleTile(row.commonBundleInfo, viewModel, Modifier.fillMaxWidth())
        is TwoBundles -> Row(Modifier.fillMaxWidth()) {
            BundleTile(row.bundle1Info, viewModel, Modifier.weight(1f))
            row.bundle2Info?.let { BundleTile(it, viewModel, Modifier.weight(1f)) }
        }
        else -> Unit
    }
}

@Composable
private fun BundleTile(info: CommonBundleInfo, viewModel: ProductBundlesViewModel, modifier: Modifier) {
    // clickable comes before padding, so the padded area is also part of the tap target.
    Column(modifier.clickable { viewModel.bundleClicked(info) }.padding(16.dp)) {
        Text(info.name)
        // The price line is left out when bundlePrice is null or formattedPrice gives null.
        info.bundlePrice?.formattedPrice()?.let { Text(it) }
    }
}
