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

private class ServiceLocatorFactory(
    private val container: lx.a_2,
    private val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Index picks the class to resolve; reordering changes what every existing index returns,
        // and any index outside 0–8 silently resolves ClickTracker.
        return container.a().a.d.a(null, when (index) {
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
