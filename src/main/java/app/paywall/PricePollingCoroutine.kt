/*
 * Runs an endless loop that, one second after starting and then every second, rewrites the loaded
 * promo items with fresh countdown data from TimeUtils. States other than LoadedState are left
 * untouched, and the loop ends only when its coroutine is cancelled or an exception escapes.
 */
package app.paywall

import app.carousel.CommonProductItem
import app.carousel.PromoCountdownData
import app.checkout11.TimeUtils
import kotlinx.coroutines.delay

class PricePollingCoroutine(
    val viewModel: PromoProductsViewModel,
) {
    // Recomputes the countdown data of loaded promo items once per second.
    suspend operator fun invoke() {
        delay(1000L)
        while (true) {
            val value = viewModel.state.value
            if (value is LoadedState) {
                val items = value.items
                // Every item is cast to CommonProductItem; an item of any other type throws
                // ClassCastException and ends the loop.
                val list = items.map { item -> item as CommonProductItem
                    if (item.promoCountdownData != null) {
                        // Both dates are asserted non-null whenever countdown data exists; a null
                        // date throws NullPointerException.
                        val start: Long = item.promoStartDate!!
                        val end: Long = item.promoEndDate!!
                        val fraction = TimeUtils.elapsedFraction(start, end)
                        val color = TimeUtils.expiryColor(end)
                        val relative = TimeUtils.relativeTime(end)
                        val countdown = PromoCountdownData(fraction, color, relative)
                        // Rebuilds the item with every other field passed through unchanged and
                        // only the countdown replaced.
                        CommonProductItem(
                            item.key,
                            item.productId,
                            item.name,
                            item.imageUrl,
                            item.promoBadge,
                            item.isOutOfStock,
                            item.type,
                            countdown,
                            item.promoStartDate,
                            item.promoEndDate,
                            item.onePageCheckoutProductData,
                        )
                    } else {
                        item
                    }
                }
                // Always publishes false as the second LoadedState argument, replacing whatever
                // state was read at the top of this pass.
                viewModel.state.value = LoadedState(list, false)
            }
            delay(1000L)
        }
    }
}
