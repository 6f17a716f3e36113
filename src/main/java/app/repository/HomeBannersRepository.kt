/*
 * Loads home-screen banners from BannerApi and turns them into CardItem lists. getBanners picks
 * between the cached list and a network fetch, and only fetchBanners writes homeBannersCache, so
 * the per-country and by-id lookups leave the cache untouched. Each request sends the country code
 * read from selectedCountryCodeCache.
 */
package app.repository

import api.BannerApi
import app.payment4.toCardItems
import app.payments.FileStore
import app.prefs.ListResultHandler
import app.prefs.SelectedCountryCodeCache

class HomeBannersRepository(
    private val bannersService: BannerApi,
    private val homeBannersCache: ListResultHandler,
    private val selectedCountryCodeCache: SelectedCountryCodeCache
) : FileStore {

    /**
     * Background calls always fetch and overwrite the cache. Foreground calls fetch only when
     * loadCachedValue returns null.
     */
    override suspend fun getBanners(background: Boolean) = if (background) {
        fetchBanners()
    } else {
        homeBannersCache.loadCachedValue() ?: fetchBanners()
    }

    private suspend fun fetchBanners(): ArrayList<CardItem> {
        val countryCode = selectedCountryCodeCache.getCached()
        val banners = bannersService.getBanners(
            null,
            countryCode,
            0,
            5
        ).toCardItems()
        homeBannersCache.setCachedValue(banners)
        return banners
    }

    suspend fun fetchBannerForCountry(countryCode: String): List<CardItem> {
        val deviceCountryCode = selectedCountryCodeCache.getCached()
        return bannersService.getBanners(
            countryCode,
            deviceCountryCode,
            0,
            5
        ).toCardItems()
    }

    suspend fun fetchBannersByIds(ids: ArrayList<String>): List<CardItem> {
        @Suppress("UNCHECKED_CAST")
        val idsString = ids.joinToString(",", transform = ValueSelector.IDENTITY as (String) -> CharSequence)
        val deviceCountryCode = selectedCountryCodeCache.getCached()
        return bannersService.getProviderBanners(
            idsString,
            deviceCountryCode,
            0,
            5
        ).toCardItems()
    }
}
