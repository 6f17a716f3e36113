/*
 * Declares suspend reads of server settings and a cache clear.
 */
package app.payments

/** Server settings: bundle ordering, banner interval, feature switches (app.repository.AppSettingsRepository). */
interface SettingsRepository {
    suspend fun clearCache()

    suspend fun getProductBundleOrdering(): BundlesSortingRules

    suspend fun getHomePageBannerTimeInterval(): Long

    /**
     * Only the banner interval and the discount-point flag take a forceRefresh argument.
     */
    suspend fun getBannerTimeInterval(forceRefresh: Boolean): Long

    suspend fun isDiscountPointEnabled(forceRefresh: Boolean): Boolean

    suspend fun isGemsTransferVerificationEnabled(): Boolean
}
