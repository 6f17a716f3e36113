/*
 * Fetches banners from the banners repository and passes force straight through.
 */
package app.home

internal open class ConfigFetch(private val owner: ShopViewModel, private val force: Boolean) {
    suspend fun run() = owner.getBannersUseCase.bannersRepository.getBanners(force)
}
