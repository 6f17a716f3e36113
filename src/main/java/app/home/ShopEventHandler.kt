package app.home

import app.bundle.ViewModelActionHandler
import app.checkout.CalraTorHomeData
import com.seltavan.shop.notifications.DeeplinkDestination
import app.carousel.CommonProductItem
import i9.toCategoryId
import app.deeplink.DeeplinkParser
import app.model.EmptyState
import app.model.ProductIdentifierHolder
import app.model.ShopUuid
import app.model.toBundleId
import app.model.toProductId
import app.payment4.launchWithHandlers

// Single-argument callbacks of the shop screen, selected by kind.
class ShopEventHandler(
    private val viewModel: ShopViewModel,
    private val kind: Int,
) : (Any) -> Unit {

    override fun invoke(p: Any) {
        when (kind) {
            0 -> dispatchString(p as String)
            1 -> {
                val item = p as CommonProductItem
                viewModel.launchWithHandlers(
                    ViewModelActionHandler(viewModel, 8),
                    ShopActionHandler(viewModel, 1),
                ) { viewModel.productClickedCoroutine(item) }
            }
            // This is the same call as kind 0. Because dispatchString branches on kind, this
            // string becomes a category id, not a deeplink.
            2 -> dispatchString(p as String)
            else -> {
                val calraTor = p as CalraTorHomeData
                viewModel.sendCalraTorCardClicked(viewModel.shopSection)
                // The click is reported before navigating. The product opens with no recipient.
                viewModel.eventChannel.tryEmit(ProductLoading(ShopUuid(calraTor.productId), null))
            }
        }
    }
    /**
     * The result depends on kind, not on the string's content.
     */
    fun dispatchString(s: String) {
        when (kind) {
            0 -> {
                // Opens whatever the banner's deeplink points to
                val url = s
                // Destinations not listed here are ignored and emit nothing. Web links go to
                // bannerEvents, while every other destination goes to eventChannel.
                when (val d = DeeplinkParser.parseDeeplink(url)) {
                    is DeeplinkDestination.Product ->
                        viewModel.eventChannel.tryEmit(
                            ProductLoading(
                                productId = toProductId(d.identifier),
                                recipientId = d.recipientIdentifier,
                            ),
                        )
                    is DeeplinkDestination.Category ->
                        viewModel.eventChannel.tryEmit(Category(categoryId = toCategoryId(d.identifier)))
                    is DeeplinkDestination.Web -> viewModel.bannerEvents.tryEmit(d.url)
                    is DeeplinkDestination.ProductBundle ->
                        viewModel.eventChannel.tryEmit(
                            BundleLoading(
                                bundleId = toBundleId(d.identifier),
                                recipientId = d.recipientIdentifier,
                            ),
                        )
                    is DeeplinkDestination.PrileTia ->
                        viewModel.eventChannel.tryEmit(PrileTia(customBrandingId = EmptyState.fromIdentifier(d.identifier)))
                    else -> Unit
                }
            }
            else -> {
                // The raw string is used directly as the category identifier without any parsing.
                viewModel.eventChannel.tryEmit(Category(categoryId = ProductIdentifierHolder(s)))
            }
        }
    }
}
