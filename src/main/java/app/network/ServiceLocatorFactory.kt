/*
 * Lambda that resolves one dependency from the container's Koin instance, choosing the class by
 * index and passing no qualifier.
 */
package app.network

import app.analytics3.ClickTracker
import app.analytics3.ErrorEventReporter
import app.analytics3.ShownEventTracker
import app.checkout.SignOutHandler
import app.data.TimeUtils
import app.payments.AuthRepository
import app.repository.DatabaseManagers
import app.repository.LanguageResolver
import app.repository.RegionRepository
import app.startup.Base64Encoder
import org.koin.core.component.KoinComponent

internal class ServiceLocatorFactory(
    private val container: KoinComponent,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Indexes 0 to 8 map to fixed classes, and any other index, including negatives and 9,
        // resolves ClickTracker. For example, index 5 fetches DatabaseManagers. Each invoke asks
        // Koin again, so whether the instance is shared depends on its Koin definition.
        return container.getKoin().get(when (index) {
            0 -> AuthRepository::class
            1 -> LanguageResolver::class
            2 -> RegionRepository::class
            3 -> TimeUtils::class
            4 -> Base64Encoder::class
            5 -> DatabaseManagers::class
            6 -> SignOutHandler::class
            7 -> ShownEventTracker::class
            8 -> ErrorEventReporter::class
            else -> ClickTracker::class
        }, null)
    }
}
