package app.catalog.load

import app.carousel.CommonProductItem
import app.bundle2.CommonBundleInfo
import app.common.ErrorToastReference
import app.ui.state.launchCatching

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
                val productKey = item.key
                // Passes the row key, e.g. "product_item_<id>", with a null second argument.
                val destination = receiver.getProductDestinationUseCase
                    .createProductDisplay(productKey, null)
                receiver.eventFlow.emit(OpenProduct(destination))
            }
            else -> {
                // Any kind other than 2 toggles the favorite. Failures show error toast 15.
                receiver.launchCatching(
                    onError = ErrorToastReference(receiver, 15),
                    block = FavoriteProductButtonBlock(item, receiver),
                )
            }
        }
    }

    fun handleBundle(info: CommonBundleInfo) {
        when (kind) {
            0 -> {
                // Launched without onError, unlike the favorite button.
                receiver.launchCatching(block = BundleClickedBlock(receiver, info))
            }
            else -> {
                // Any kind other than 0 toggles the bundle favorite. Failures show error toast 14.
                receiver.launchCatching(
                    onError = ErrorToastReference(receiver, 14),
                    block = FavoriteBundleButtonBlock(receiver, info),
                )
            }
        }
    }
}
