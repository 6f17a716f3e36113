/*
 * Chooses a row composable from the runtime type of the item and hands it the callback for that
 * row. The callbacks pass straight through, so click handling lives with the caller. Most rows get
 * Modifier.fillMaxWidth(). Both spacer types take only their heightDp, and BannerRow is called
 * with named arguments and no modifier. onLinkAction reaches only TwoProducts, and onBundleAction
 * reaches only ProductsSectionRow.
 */
package app.priletia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bundle2.CommonBundleInfo
import app.carousel.CommonProductItem
import app.ui.callbacks.ItemAction
import app.ui.common.CommonComponents
import app.ui.compose.Components
import app.ui.image.ImageLoading

// Renders the list entry at [index], choosing the row by the entry's type.
@Composable
fun LazyItemScope.ProductListItemsContent(
    index: Int,
    items: List<KeyedItem>,
    onLinkAction: Function1<CommonProductItem, Unit>,
    onBannerAction: Function1<String, Unit>,
    onBundleAction: Function1<CommonBundleInfo, Unit>,
    onSeeMoreAction: Function1<PrileTiaListItem.ProductBundlesSectionItem.BundlesSeeMoreItem, Unit>,
    onSeeLessAction: Function1<PrileTiaListItem.ProductBundlesSectionItem.BundlesSeeLessItem, Unit>,
    onCommunityBannerAction: Function1<String, Unit>,
    onLoadMoreAction: Function0<Unit>
) {
    // items[index] throws IndexOutOfBoundsException when index is outside the list. The branches
    // are checked in order, so a type matching more than one is check takes the first. ImageItem
    // and LinkImageItem both render ImageRow. Only LinkImageItem passes ItemAction(item, 13) to
    // rememberImageState, where ImageItem passes null. Any item type not listed reaches else and
    // renders nothing for that index.
    when (val item = items[index]) {
        is ImageItem -> Components.ImageRow(
            Modifier.fillMaxWidth(),
            ImageLoading.rememberImageState(item.image, null)
        )
        is Header -> Components.HeaderRow(
            Modifier.fillMaxWidth(),
            item
        )
        is HeightSpacer -> CommonComponents.VerticalSpacer(
            item.heightDp
        )
        is TwoProductsItem -> Components.TwoProducts(
            Modifier.fillMaxWidth(),
            item,
            onLinkAction
        )
        is Banners -> Components.BannerRow(
            banners = item.banners,
            onClick = onBannerAction,
            style = item.style
        )
        is ProductsSection -> Components.ProductsSectionRow(
            Modifier.fillMaxWidth(),
            item,
            onBundleAction
        )
        is DescriptionItem -> Components.DescriptionRow(
            Modifier.fillMaxWidth(),
            item
        )
        is LinkImageItem -> Components.ImageRow(
            Modifier.fillMaxWidth(),
            ImageLoading.rememberImageState(item.image, ItemAction(item, 13))
        )
        is SectionSpacer -> CommonComponents.VerticalSpacer(
            item.heightDp
        )
        is PrileTiaListItem.ProductBundlesSectionItem.BundlesSeeMoreItem -> Components.SeeMoreRow(
            Modifier.fillMaxWidth(),
            item,
            onSeeMoreAction
        )
        is PrileTiaListItem.ProductBundlesSectionItem.BundlesSeeLessItem -> Components.SeeLessRow(
            Modifier.fillMaxWidth(),
            item,
            onSeeLessAction
        )
        is CommunityBanner -> Components.CommunityBannerRow(
            Modifier.fillMaxWidth(),
            item,
            onCommunityBannerAction
        )
        is LoadMoreItem -> Components.LoadMoreRow(
            Modifier.fillMaxWidth(),
            item,
            onLoadMoreAction
        )
        else -> {}
    }
}
