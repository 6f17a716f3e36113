/*
 * Builds the shop tab from ShopViewModel. It draws a search row, then a dismissible card whenever
 * promptState is not null, then a lazy list of banner and category rows from productsState, with
 * pull to refresh tied to bannerState. Coroutines keyed on the view model drain its channels:
 * banner URLs open an ACTION_VIEW intent, voiceSearchEvents items are shown with
 * SocialSharingDialog, and, only inside MainActivity, promptEvents go to CollectFlowJob. Taps go
 * back to the view model as ShopClickHandler and ShopEventHandler calls. The navigate lambda
 * passes each event to handleShopNavigation, which maps it to a route. localized and ProductCard
 * are public helpers, and the deals screen uses ProductCard as well.
 */
package layouts

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Search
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.auth2.NavControllerWithCloseAction
import app.carousel.CommonProductItem
import app.help.CollectFlowJob
import app.home.Back
import app.home.BundleLoading
import app.home.Category
import app.home.PageViewModel
import app.home.PrileTia
import app.home.Product
import app.home.ProductLoading
import app.home.Search
import app.home.ShopClickHandler
import app.home.ShopEventHandler
import app.home.ShopViewModel
import app.home2.Banners
import app.home2.CommonBannerItem
import app.localization.StringIds
import app.model.LocalizedString
import app.navigation2.CategoryRoute
import app.navigation2.ProductLoadingDestination
import app.navigation2.ShopBundleLoadingRoute
import app.navigation2.ShopPrileTiaRoute
import app.navigation2.ShopSearchRoute
import app.product.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import com.seltavan.shop.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import routing.buildRoute
import socialsharing.SocialSharingDialog
import routing.navigateToProduct
import theme.AppTheme
import app.home2.Category as CategoryRow

/**
 * The shop tab (shop_main): the search bar (with the voice button when voice search is on), the
 * social proof card, then app.home.ShopViewModel's rows (pull to refresh): the banners and each
 * category with its products. Its navigation events go through the tab's host (PageViewModel).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShopScreen(navController: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<ShopViewModel>()
    val navigator = remember(navController) { PageViewModel(navController) }
    val title = ShopUiHelpers.stringResource(StringIds.shop_main_title)
    val context = LocalContext.current
    LaunchedEffect(title) { ToolbarTitleHandler(8, navController, requestToolbarTitle, entry)(title) }
    // A banner's web link opens in the browser.
    LaunchedEffect(viewModel) { for (url in viewModel.bannerEvents) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
    // After a purchase: the sharing prompt (its PromptData) and the in-app review request.
    val fragmentManager = (context as FragmentActivity).supportFragmentManager
    // The for loop over the channel suspends between items and ends only when the channel closes
    // or the effect is cancelled. The cast just above throws if the host is not a
    // FragmentActivity.
    LaunchedEffect(viewModel) { for (promptData in viewModel.voiceSearchEvents) SocialSharingDialog.show(fragmentManager, promptData) }
    // The effect exists only when the context is a MainActivity; in any other host promptEvents
    // are not collected here. The CollectFlowJob is the effect's block rather than a key, so the
    // effect restarts only when the view model changes.
    @Suppress("UNCHECKED_CAST")
    if (context is MainActivity) LaunchedEffect(viewModel, CollectFlowJob(viewModel.promptEvents.receiveAsFlow(), context, null) as suspend CoroutineScope.() -> Unit)
    val content: @Composable () -> Unit = {
        val rows = viewModel.productsState.collectAsState()
        val voice = viewModel.voiceSearchEnabled.collectAsState()
        val socialProof = viewModel.promptState.collectAsState()
        // Pull to refresh shows its indicator until the reload ends (bannerState).
        val refreshing = viewModel.bannerState.collectAsState()
        val refresh = rememberPullRefreshState(refreshing.value, { viewModel.bannerState.value = true; viewModel.reloadBanners(true) })
        Column(Modifier.fillMaxSize()) {
            // The whole search row is one click target (ShopClickHandler with 0). The mic button
            // inside it has its own handler (1) and appears only while voiceSearchEnabled is true.
            Row(Modifier.fillMaxWidth().clickable(onClick = ShopClickHandler(viewModel, 0)).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(Icons.Filled.Search, contentDescription = null)
                Text(ShopUiHelpers.stringResource(StringIds.search_placeholder_text), Modifier.weight(1f).padding(start = 8.dp), color = AppTheme.colors.secondaryText)
                if (voice.value) IconButton(onClick = ShopClickHandler(viewModel, 1)) { Icon(Icons.Filled.Mic, contentDescription = "voice search") }
            }
            // There is no card while promptState holds null. A tap on the card passes it to
            // ShopEventHandler with 3, and the close button calls ShopClickHandler with 3.
            socialProof.value?.let { card ->
                Row(Modifier.fillMaxWidth().clickable { ShopEventHandler(viewModel, 3)(card) }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    // Each part goes through localized, so a missing text becomes an empty string.
                    // Example: name {"en": "A"}, city {"fr": "B"} and productName null give "A
                    // (B): ".
                    Text("${localized(card.name)} (${localized(card.city)}): ${localized(card.productName)}", Modifier.weight(1f))
                    IconButton(onClick = ShopClickHandler(viewModel, 3)) { Icon(Icons.Filled.Close, contentDescription = "close") }
                }
            }
            // weight(1f) gives the list the height left under the search row and the card. Only
            // the list carries the pull modifier.
            LazyColumn(Modifier.weight(1f).pullRefresh(refresh)) {
                // Rows are keyed by id, and duplicate ids make LazyColumn throw. Any row type
                // other than Banners or the category row shows an ellipsis instead.
                items(rows.value, key = { it.id }) { row ->
                    when (row) {
                        is Banners -> Column {
                            @Suppress("UNCHECKED_CAST")
                            for (banner in row.bannerItems as List<CommonBannerItem>) {
                                // A banner with no redirectionUrl shows its id and ignores taps.
                                // With a URL, the URL is the label and a tap passes it to
                                // ShopEventHandler with 0.
                                Text(banner.redirectionUrl ?: banner.id, Modifier.fillMaxWidth().clickable { banner.redirectionUrl?.let { ShopEventHandler(viewModel, 0)(it) } }.padding(horizontal = 16.dp, vertical = 8.dp))
                            }
                        }
                        is CategoryRow -> Column(Modifier.padding(vertical = 8.dp)) {
                            // The category's title opens its page, as its Show all does.
                            Row(Modifier.clickable { ShopEventHandler(viewModel, 2)(row.categoryId) }, verticalAlignment = Alignment.CenterVertically) {
                                Text(row.name, Modifier.weight(1f).padding(horizontal = 16.dp))
                                TextButton({ ShopEventHandler(viewModel, 2)(row.categoryId) }) { Text(ShopUiHelpers.stringResource(StringIds.shop_category_show_all)) }
                            }
                            // The products are drawn inline in the row's Column, not as their own
                            // lazy items, so a long category is composed in full. A tap passes the
                            // product to ShopEventHandler with 1.
                            @Suppress("UNCHECKED_CAST")
                            for (product in row.products as List<CommonProductItem>) ProductCard(product) { ShopEventHandler(viewModel, 1)(product) }
                        }
                        else -> Text("…", Modifier.padding(16.dp))
                    }
                }
            }
        }
    }
    // Every event goes to handleShopNavigation together with the remembered navigator.
    val navigate: (Any?) -> Unit = { event -> handleShopNavigation(navigator, event) }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** The shop tab's events, to the built route classes. */
private fun handleShopNavigation(navigator: PageViewModel, event: Any?) {
    // Every route below runs on the navigator's controller. Events of types not listed are
    // ignored.
    val nav: NavController = navigator.navController
    when (event) {
        is Back -> navigator.navigateBack()
        is Search -> com.bumptech.glide.c_2.U0(nav, buildRoute(ShopSearchRoute.SHOP_SEARCH.eventName, "isVoiceSearch" to event.isVoiceSearch.toString()), null)
        is Category -> CategoryRoute.instance.navigateToCategory(nav, event.categoryIdentifier)
        is ProductLoading -> ProductLoadingDestination.SHOP_PRODUCT_LOADING.navigateTo(nav, event.productIdentifier, event.deeplinkRecipientIdentifier, null)
        is BundleLoading -> ShopBundleLoadingRoute.INSTANCE.navigate(nav, event.productBundleIdentifier, event.deeplinkRecipientIdentifier)
        is PrileTia -> ShopPrileTiaRoute.INSTANCE.navigate(nav, event.providerIdentifier)
        is Product -> navigateToProduct(event.productDestination, nav, null, null)
    }
}

/** A text in the app's language (English here), else any of its translations. */
fun localized(text: LocalizedString?): String {
    // If either the text or its map is null, this returns an empty string at once. A map of
    // another type throws ClassCastException.
    @Suppress("UNCHECKED_CAST")
    val map = text?.map as Map<String, String?>? ?: return ""
    // English comes first, then the first non-null value in the map's iteration order, then an
    // empty string. Example: {"en": null, "fr": "B"} gives "B", and an empty map gives "".
    return map["en"] ?: map.values.firstOrNull { it != null } ?: ""
}

/** The product card the shop's lists share: the product's name (out of stock marked), tapped to open it. */
@Composable
fun ProductCard(item: CommonProductItem, onClick: () -> Unit) {
    // The whole row is the click target. The name takes the free width, and the out-of-stock
    // label, when set, sits at the end in the secondary text colour.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text(item.name, Modifier.weight(1f))
        if (item.isOutOfStock) Text(ShopUiHelpers.stringResource(StringIds.shop_category_out_of_stock), color = AppTheme.colors.secondaryText)
    }
}
