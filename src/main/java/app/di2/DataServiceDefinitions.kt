/*
 * Constructs one of six objects on demand, with the integer fixed at construction choosing which.
 * Each call to invoke runs the when on index, fetches every constructor argument through scope.a
 * with the needed class and null in the other two slots, and returns the new object typed as Any,
 * so the caller must cast it.
 */
package app.di2

import payments.ProfileRepository

import app.checkout.PaymentCardReplacer
import checkout.PaymentCardHolder

import app.analytics3.AddToFavoritesTracker
import app.analytics3.RemoveFromFavoritesTracker2

import app.cdp.CdpRepositoryHolderE
import app.cdp.CdpRepositoryHolderG

import app.payments.PaymentRepository

import app.repository.CdpRepository
import app.repository.FavoritesRepository
import app.repository.RegionRepository

import app.analytics.AnalyticsManager
import app.coroutines.EmptyCoroutineScope
import kotlin.jvm.internal.Lambda

// Builds the dependency selected by index, resolving its arguments from the scope.
class DataServiceDefinitions(@JvmField val index: Int): Lambda<Any>(2), xs.n_2<vx.b_2, org.koin.core.parameter.ParametersHolder, Any> {

    /**
     * Each call constructs a fresh object. Index 5 and every value outside 0 to 4, negatives
     * included, reach the else branch and build CdpRepositoryHolderE. Inline arguments are fetched
     * left to right in constructor parameter order.
     */
    override fun invoke(scope: vx.b_2, parameters: org.koin.core.parameter.ParametersHolder): Any = when (index) {
        0 -> {
            AddToFavoritesTracker(scope.a(null, AnalyticsManager::class, null), scope.a(null, EmptyCoroutineScope::class, null), scope.a(null, FavoritesRepository::class, null), scope.a(null, RegionRepository::class, null), scope.a(null, ProfileRepository::class, null))
        }
        1 -> {
            RemoveFromFavoritesTracker2(scope.a(null, AnalyticsManager::class, null), scope.a(null, EmptyCoroutineScope::class, null), scope.a(null, FavoritesRepository::class, null), scope.a(null, RegionRepository::class, null), scope.a(null, ProfileRepository::class, null))
        }
        2 -> {
            // The locals fix the lookup order as coroutine scope, analytics, region, profile. The
            // constructor takes the region repository before the analytics manager, so reordering
            // these locals changes only when each lookup happens, not which value lands in which
            // parameter.
            val coroutineScope: EmptyCoroutineScope = scope.a(null, EmptyCoroutineScope::class, null)
            val analyticsManager: AnalyticsManager = scope.a(null, AnalyticsManager::class, null)
            val regionRepository: RegionRepository = scope.a(null, RegionRepository::class, null)
            val profileRepository: ProfileRepository = scope.a(null, ProfileRepository::class, null)
            PaymentCardHolder(coroutineScope, regionRepository, analyticsManager, profileRepository)
        }
        3 -> {
            CdpRepositoryHolderG(scope.a(null, CdpRepository::class, null))
        }
        4 -> {
            PaymentCardReplacer(scope.a(null, PaymentRepository::class, null))
        }
        else -> {
            CdpRepositoryHolderE(scope.a(null, CdpRepository::class, null))
        }
    }
}
