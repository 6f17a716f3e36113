package app.catalog.load

import app.carousel.CommonProductItem
import app.bundle2.CommonBundleInfo
import app.payment4.launchWithProgress

// kind 0: bundle click, 1: bundle favorite button, 2: product click, 3: product favorite button
internal class ShopClickHandler(
    private val receiver: ShopViewModel,
    private val kind  : Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        // The cast is unchecked. A wrong item type for the kind throws ClassCastException.
        when (kind) {
            0, 1 -> handleBundle(item as CommonBundleInfo)
            else -> handleProduct(item as CommonProductItem)
        }
    }

    fun handleProduct(item: CommonProductItem) {
        when (kind) {
            2 -> {
                // Passes the product's one-page-checkout data, with a null second argument.
                val destination = receiver.getProductDestinationUseCase
                    .createProductDisplay(item.onePageCheckoutProductData, null)
                receiver.sendViewEvent(Product(destination))
            }
            else -> {
                // Any kind other than 2 toggles the favorite. Failures show the error dialog.
                receiver.launchWithProgress { receiver.saveFavoriteProduct(item) }
            }
        }
    }

    fun handleBundle(info: CommonBundleInfo) {
        when (kind) {
            0 -> {
                // Launched without onError, unlike the favorite button.
                receiver.launchWithProgress { receiver.loadProductBundleImage(info) }
            }
            else -> {
                // Any kind other than 0 toggles the bundle favorite. Failures show the error dialog.
                receiver.launchWithProgress { receiver.saveFavoriteBundle(info) }
            }
        }
    }
}
