package app.checkout

import app.repository.HomeBannersRepository
import app.ui.compose2.OrderComparator

data class BannerListLoader(private val bannersRepository: HomeBannersRepository) {
    /**
     * The result is sorted with OrderComparator(9), not kept in fetch order.
     */
    suspend fun mapBanners(list: ArrayList<String>): List<Any?> = bannersRepository
        .fetchBannersByIds(list)
        .run { sortedWith(OrderComparator(9)) }
}
