/*
 * Routes single-argument shop-screen callbacks to view-model events, chosen by kind. Kinds 0 and 2
 * take a string and go through dispatchString, which reads the kind again. There, kind 0 parses a
 * banner deeplink, and any other kind treats the string as a category id. Kind 1 opens a carousel
 * product under a progress indicator, and any other kind handles a card click.
 */
package app.home

import app.checkout.CalraTorHomeData
import com.seltavan.shop.notifications.DeeplinkDestination
import app.carousel.CommonProductItem
import app.deeplink.DeeplinkParser
import app.model.CategoryId
import app.model.Defaults
import app.model.ProductBundleIdentifiers
import app.model.SlugFactory
import app.model.factory.CategoryIdentifiers
import app.payment4.launchWithProgress

// Single-argument callbacks of the shop screen, selected by kind.
class ShopEventHandler(
    private val viewModel: ShopViewModel,
    private val kind: Int,
) : (Any) -> Unit {

    /**
     * The argument is cast without a check, so a value of the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p: Any) {
        when (kind) {
            0 -> dispatchString(p as String)
            1 -> {
                val item = p as CommonProductItem
                launchWithProgress(viewModel, null, null, ProductNavigationCoroutine(viewModel, item, null), 7)
            }
            2 -> dispatchString(p as String)
            else -> {
                val calraTor = p as CalraTorHomeData
                // The click is reported for analytics before the product screen is requested.
                viewModel.sendCalraTorCardClickedEventUseCase(viewModel.shopSection)
                viewModel.sendViewEvent(ProductLoading(Defaults.create(calraTor.productId), null))
            }
        }
    }
    fun dispatchString(s: String) {
        when (kind) {
            0 -> {
                // Opens whatever the banner's deeplink points to
                val url = s
                // Product and bundle links pass their recipient into the loading event. Web links
                // go to the banner channel instead of becoming a view event, and any other
                // destination is dropped.
                when (val d = DeeplinkParser.deeplinkFromUrl(url)) {
                    is DeeplinkDestination.Product ->
                        viewModel.sendViewEvent(ProductLoading(Defaults.create(d.identifier), d.recipientIdentifier))
                    is DeeplinkDestination.Category ->
                        viewModel.sendViewEvent(Category(CategoryIdentifiers.create(d.identifier)))
                    is DeeplinkDestination.Web -> viewModel.bannerEvents.trySend(d.url)
                    is DeeplinkDestination.ProductBundle ->
                        viewModel.sendViewEvent(BundleLoading(ProductBundleIdentifiers.create(d.identifier), d.recipientIdentifier))
                    is DeeplinkDestination.PrileTia ->
                        viewModel.sendViewEvent(PrileTia(SlugFactory.create(d.identifier)))
                    else -> Unit
                }
            }
            else -> {
                viewModel.sendViewEvent(Category(CategoryId(s)))
            }
        }
    }
}
