/*
 * Builds the home banner section, fetching banners and the banner interval at once, then ordering
 * the banners and resolving each one's image URL.
 */
package app.home

import app.home2.Banners
import app.home2.CommonBannerItem
import app.model.ImageBucket
import app.model.ImageSpec
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal open class BannerLoader(private val owner: ShopViewModel, private val section: String, private val forceRefresh: Boolean) {
    suspend fun load(): Banners = coroutineScope {
        // If either request fails, coroutineScope cancels the other and load rethrows.
        val bannersRequest = async { ConfigFetch(owner, forceRefresh).run() }
        val timeoutRequest = async { FlagRequest(owner, forceRefresh).run() }
        // The sort is ascending and stable, so banners with equal displayOrder keep their fetched
        // order.
        val banners = bannersRequest.await().sortedWith(compareBy { it.displayOrder })
        val items = banners.map { banner ->
            val url = owner.getShopBannerImageUrlUseCase.imageRepository.getImageUrl(banner.imageKey, ImageSpec.HOME_BANNER, ImageBucket.PRODUCTS)
            CommonBannerItem(banner.id, url, banner.url)
        }
        val id = "banners-${section}"
        Banners(id, items, timeoutRequest.await())
    }
}
