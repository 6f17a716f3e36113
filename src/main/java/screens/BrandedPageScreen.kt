/*
 * Shows a provider's branded page as a lazy list of rows and sends the page's taps and events on
 * to screens. The provider comes from the back-stack entry's JSON argument and is the parameter of
 * PrileTiaViewModel. selectedBundleState chooses between the row list, an error with retry, or
 * nothing, while bundlesState gives the toolbar title. Rows call PrileTiaClickAdapter or
 * ViewModelActionFunction. The view model answers with URL events, opened by ACTION_VIEW intents;
 * scroll events, which jump to the bundles; and navigation events, which go through the navigate
 * lambda given to StateScreens.ViewModelScreen.
 */
package screens

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.bundle2.CommonBundleInfo
import app.home2.CommonBannerItem
import app.localization.StringIds
import app.navigation2.CategoryRoute
import app.navigation2.ProductLoadingDestination
import app.navigation2.ShopBundleLoadingRoute
import app.navigation2.ShopPrileTiaRoute
import app.priletia.BackAction
import app.priletia.Banners
import app.priletia.BenefitItem
import app.priletia.BottomButton
import app.priletia.Bundle2
import app.priletia.BundleLoading
import app.priletia.BundlesGeneralMessageItem
import app.priletia.BundlesHeader
import app.priletia.BundlesSeeLessItem
import app.priletia.BundlesSeeMoreItem
import app.priletia.Category
import app.priletia.CommunityItem
import app.priletia.Header
import app.priletia.InitializationError
import app.priletia.KeyedItem
import app.priletia.Loaded
import app.priletia.PrileTia
import app.priletia.PrileTiaClickAdapter
import app.priletia.PrileTiaViewModel
import app.priletia.Product
import app.priletia.ProductLoading
import app.priletia.ProductsBaseState
import app.priletia.TwoBenefitsItem
import app.priletia.TwoProductBundlesItem
import app.priletia.TwoProductsItem
import app.priletia.ViewModelActionFunction
import app.product.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import com.seltavan.shop.common.model.ProviderIdentifierDto
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import layouts.ProductCard
import layouts.localized
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import routing.navigateToBundle
import routing.navigateToProduct

/**
 * A provider's branded page (shop_branded_page): PrileTiaViewModel's rows (banners, headings, the
 * products two to a row, each product's bundles with see more / see less, the community card, the
 * benefits, the bottom button). Taps go to the built PrileTiaClickAdapter kinds.
 */
@Composable
fun BrandedPageScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val json = koinInject<Json>()
    // The route must carry the provider argument. A missing argument, or one that decodes to JSON
    // null, throws NullPointerException at the !! operators before any of the page is composed.
    val provider = json.decodeFromString(
        ProviderIdentifierDto.serializer().nullable, entry.arguments?.getString(ShopPrileTiaRoute.PROVIDER_ARG_KEY)!!,
    )!!.toDomainModel()
    // parametersOf passes the decoded provider to the view model's Koin definition, so the view
    // model is built for that provider.
    val viewModel = koinViewModel<PrileTiaViewModel> { parametersOf(provider) }
    // Rebuilt only when a different controller instance arrives.
    val navigator = remember(navController) { ProductsBaseState(navController) }
    val context = LocalContext.current
    // Keyed on the view model, so a new view model restarts the loop. Each received URL becomes an
    // ACTION_VIEW intent started from the composition's context.
    LaunchedEffect(viewModel) { for (url in viewModel.urlEvents) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    // The page body handed to ViewModelScreen. The title effect inside reruns whenever the
    // localized title text changes.
    val content: @Composable () -> Unit = {
        val title = viewModel.bundlesState.collectAsState()
        val state = viewModel.selectedBundleState.collectAsState()
        val titleText = localized(title.value)
        LaunchedEffect(titleText) { ToolbarTitleHandler(8, navController, requestToolbarTitle, entry)(titleText) }
        val list = rememberLazyListState()
        when (val page = state.value) {
            is Loaded -> LazyColumn(state = list) {
                // Each row's key lets the list keep item state across updates. Keys must be unique
                // among rows, because LazyColumn rejects a repeated key.
                @Suppress("UNCHECKED_CAST")
                items(page.items as List<KeyedItem>, key = { it.key }) { row -> PageRow(viewModel, row) }
            }
            is InitializationError -> Column(Modifier.padding(16.dp)) {
                Text(page.throwable.message ?: "")
                Button(onClick = ViewModelActionFunction(viewModel, 0)) { Text(ShopUiHelpers.stringResource(StringIds.general_retry)) }
            }
            else -> Unit
        }
        // The bottom button's event scrolls to the bundles.
        LaunchedEffect(viewModel) {
            for (event in viewModel.scrollEvents) {
                // An event that arrives while the page is not Loaded is dropped, not kept for
                // later.
                @Suppress("UNCHECKED_CAST")
                val rows = (viewModel.selectedBundleState.value as? Loaded)?.items as List<KeyedItem>? ?: continue
                // indexOfFirst gives -1 when no BundlesHeader row exists, and coerceAtLeast turns
                // that into 0. Rows [Banners, Header, BundlesHeader] scroll to index 2; a list
                // without bundles scrolls to the top.
                list.scrollToItem(rows.indexOfFirst { it is BundlesHeader }.coerceAtLeast(0))
            }
        }
    }
    // Maps each navigation event to a screen on the navigator's controller, and an unlisted kind
    // does nothing. Products open without Algolia data or NavOptions, and bundles with
    // navigateToBundle's default options.
    val navigate: (Any?) -> Unit = { event ->
        val nav = navigator.navController
        when (event) {
            is BackAction -> navigator.navigateBack()
            is Category -> CategoryRoute.instance.navigateToCategory(nav, event.categoryIdentifier)
            is Product -> navigateToProduct(event.productDestination, nav, null, null)
            is ProductLoading -> ProductLoadingDestination.SHOP_PRODUCT_LOADING.navigateTo(nav, event.productIdentifier, event.deeplinkRecipientIdentifier, null)
            is BundleLoading -> ShopBundleLoadingRoute.INSTANCE.navigate(nav, event.productBundleIdentifier, event.deeplinkRecipientIdentifier)
            is PrileTia -> ShopPrileTiaRoute.INSTANCE.navigate(nav, event.providerIdentifier)
            is Bundle2 -> event.bundleDestination.navigateToBundle(nav)
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/**
 * Draws one row by its kind; any unlisted kind becomes an 8 dp spacer.
 */
@Composable
private fun PageRow(viewModel: PrileTiaViewModel, row: KeyedItem) {
    // Shared by the text rows. A clickable added after the padding leaves the padding outside the
    // tap area.
    val pad = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)
    when (row) {
        is Banners -> Column {
            @Suppress("UNCHECKED_CAST")
            for (banner in row.bannerItems as List<CommonBannerItem>) {
                // A banner shows its redirect URL, or its id when it has none. Tapping a banner
                // without a URL does nothing.
                Text(banner.redirectionUrl ?: banner.id, pad.clickable { banner.redirectionUrl?.let { PrileTiaClickAdapter(viewModel, 0)(it) } })
            }
        }
        is Header -> Text(localized(row.text), pad)
        is TwoProductsItem -> Column {
            ProductCard(row.product1) { PrileTiaClickAdapter(viewModel, 2)(row.product1) }
            // The second card is optional, so an odd number of products ends with a row holding
            // one card; bundles below pair the same way.
            row.product2?.let { second -> ProductCard(second) { PrileTiaClickAdapter(viewModel, 2)(second) } }
        }
        is BundlesHeader -> Text("${row.productName}: ${localized(row.text)}", pad)
        is TwoProductBundlesItem -> Column {
            BundleCard(row.bundleInfo1) { PrileTiaClickAdapter(viewModel, 3)(row.bundleInfo1) }
            row.bundleInfo2?.let { second -> BundleCard(second) { PrileTiaClickAdapter(viewModel, 3)(second) } }
        }
        is BundlesSeeMoreItem -> TextButton({ PrileTiaClickAdapter(viewModel, 4)(row) }) {
            // The localized see-more text is used as a format string, with the number of hidden
            // bundles as its argument.
            Text(ShopUiHelpers.stringResource(StringIds.shop_product_see_more).format(row.hiddenItemsCount))
        }
        is BundlesSeeLessItem -> TextButton({ PrileTiaClickAdapter(viewModel, 5)(row) }) { Text(ShopUiHelpers.stringResource(StringIds.shop_product_see_less)) }
        is BundlesGeneralMessageItem -> Text("${localized(row.title)} ${localized(row.subtitle)}", pad)
        is CommunityItem -> Text("${localized(row.title)} ${localized(row.subtitle)}", pad.clickable { PrileTiaClickAdapter(viewModel, 1)(localized(row.redirectUrl)) })
        is TwoBenefitsItem -> Column { for (benefit in listOfNotNull<BenefitItem>(row.benefit1, row.benefit2)) Text(localized(benefit.title), pad) }
        is BottomButton -> Button(ViewModelActionFunction(viewModel, 1), pad) { Text(localized(row.text)) }
        else -> Spacer(Modifier.height(8.dp))
    }
}

/** A bundle of the page: its name, tapped to choose it. */
@Composable
fun BundleCard(info: CommonBundleInfo, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded area takes the tap, unlike the page's
    // padded text rows.
    Text(info.name, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp))
}
