/*
 * Reads remote settings by key through SettingsApi and turns their string values into typed
 * results. Bundle ordering falls back to a price-ascending rule when fetching or parsing fails,
 * and the discount-point flag falls back to false; both failures are reported to CrashLogger. The
 * banner interval is stored in a LongSetting, and the discount flag in a volatile in-memory field
 * guarded by a mutex, which clearCache resets to null.
 */
package app.repository

import api.SettingsApi
import app.model.Defaults
import app.payments.BundlesSortingRules
import app.payments.SettingsRepository
import app.model.SortType
import app.prefs.LongSetting
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.CrashLogger

class AppSettingsRepository(
  private val settingsService: SettingsApi,
  private val bannersIntervalCache: LongSetting,
) : SettingsRepository {
  private val mutex = Mutex()

  // Cached values
  @Volatile
  private var cachedDiscountPointFeature: Boolean? = null

  override suspend fun clearCache() {
    mutex.withLock {
      cachedDiscountPointFeature = null
    }
  }

  override suspend fun getProductBundleOrdering(): BundlesSortingRules {
    return runCatching {
      settingsService.getSettings("productBundleOrdering")
        .value
        .let {
          Defaults.parseBundleOrdering(it)
        }
    }.onFailure {
      CrashLogger.logException(it)
    }.getOrNull() ?: BundlesSortingRules(
      targetField = "price",
      order = SortType.Ascending
    )
  }

  override suspend fun getHomePageBannerTimeInterval(): Long {
    return settingsService.getSettings("homePageBannerTimeInterval")
      .value
      .toLong()
      .also { intervalInMillis ->
        bannersIntervalCache.setCachedValue(value = intervalInMillis)
      }
  }

  override suspend fun getBannerTimeInterval(forceRefresh: Boolean): Long {
    // Without a cached value the interval is always loaded from the settings service.
    val cachedInterval = bannersIntervalCache.loadCachedValue() as Long? ?: return getHomePageBannerTimeInterval()
    // forceRefresh only matters once a value is cached, and a refresh also overwrites the stored
    // interval.
    return if (forceRefresh) getHomePageBannerTimeInterval() else cachedInterval
  }

  override suspend fun isDiscountPointEnabled(forceRefresh: Boolean): Boolean {
    return mutex.withLock {
      runCatching {
        // A forced or first load stores the fetched flag. A failed load leaves the previous cache
        // untouched and returns false.
        val isEnabled = if (forceRefresh) {
          loadDiscountPointFeature()
        } else {
          cachedDiscountPointFeature ?: loadDiscountPointFeature()
        }
        isEnabled
      }.onFailure {
        CrashLogger.logException(it)
      }.getOrDefault(false)
    }
  }

  override suspend fun isGemsTransferVerificationEnabled(): Boolean {
    return settingsService.getSettings("enableGemsTransferVerification")
      .value
      .toBoolean()
  }

  // Helper methods
  private suspend fun loadDiscountPointFeature(): Boolean {
    return settingsService.getSettings("enableDiscountPointFeature")
      .value
      .toBoolean()
      .also {
        cachedDiscountPointFeature = it
      }
  }
}
