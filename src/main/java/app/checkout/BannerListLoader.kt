package app.checkout

import app.repository.HomeBannersRepository

data class BannerListLoader(private val bannersRepository: HomeBannersRepository) {
    /**
     * The result is sorted by displayOrder, not kept in fetch order.
     */
    suspend fun mapBanners(list: ArrayList<String>): List<Any?> = bannersRepository
        .fetchBannersByIds(list)
        .run { sortedWith(compareBy { it.displayOrder }) }
}
