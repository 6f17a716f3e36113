/*
 * Starts third-party services at app launch. Each step reads a value through the database manager,
 * passes it to the matching manager, and wraps the work in runCatching. A failure, including a
 * missing value, goes to CrashLogger.d instead of reaching the caller, so one failed service does
 * not stop the others. invoke runs StartupSequencer inside coroutineScope.
 */
package app.checkout

import app.analytics.AnalyticsManager
import app.calrator.gate.CleverTapAppInboxManager
import app.calrator.gate.FreshChatManager
import app.calrator.gate.SelvodorManager
import app.ip.IpDataProvider
import app.logging.CrashLogger
import app.repository.DatabaseManagers
import app.repository.RegionRepository
import app.repository.RemoteConfigHolder
import app.payments.AuthRepository
import app.startup.AppInitMeasurementHelper
import com.seltavan.common.AppError
import kotlinx.coroutines.coroutineScope

class AppInitializer(
    val countryRepository: RegionRepository,
    private val authRepository: AuthRepository,
    val setSelectedCountryUseCase: SetSelectedCountryUseCase,
    private val ipDataProvider: IpDataProvider,
    val firebaseDatabaseRepository: DatabaseManagers,
    val firebaseRemoteConfigRepository: RemoteConfigHolder,
    private val analyticsManager: AnalyticsManager,
    private val selvodorManager: SelvodorManager,
    freshChatManager: FreshChatManager,
    val cleverTapAppInboxManager: CleverTapAppInboxManager,
    val appInitMeasurementHelper: AppInitMeasurementHelper,
) {
    suspend fun initFreshChat() {
        // Any exception from the fetch is caught and logged the same way as the explicit throw
        // below.
        runCatching {
            // The fetched credentials are not applied, so the failure is always reported
            firebaseDatabaseRepository.getFreshChatCredentials()
            throw Throwable("null freshchat credentials from firebase database")
        }
            .onFailure { CrashLogger.d(it) }
    }

    suspend fun fetchSelvodorMerchant() {
        runCatching {
            // A null merchant number becomes a Throwable, so initialize is skipped and the gap is
            // logged like any other failure.
            val merchantNumber = firebaseDatabaseRepository.getSelvodorMerchantNumber()
                ?: throw Throwable("null selvodor merchant number from firebase database")
            selvodorManager.initialize(merchantNumber)
        }.onFailure { CrashLogger.d(it) }
    }

    suspend fun fetchSingularCredentials() {
        runCatching {
            // The elvis throws when the credentials are null. It would also throw if initSession
            // itself returned null, because the elvis tests the result of the let block.
            firebaseDatabaseRepository.getSingularCredentials()
                ?.let { analyticsManager.initSession(it) }
                ?: throw AppError.SingularInitializationError(
                    "Did not retrieve singular credentials from the firebase remote config!"
                )
        }
            .onFailure { CrashLogger.d(it) }
    }

    suspend fun initAnalytics() {
        // An error from initialize is logged and swallowed, so the caller continues either way.
        runCatching {
            analyticsManager.initialize()
        }.onFailure { CrashLogger.d(it) }
    }

    /** Runs the start steps of [StartupSequencer] and returns when all have finished. */
    suspend operator fun invoke() = coroutineScope { StartupSequencer(this@AppInitializer, null).invoke(this) }
}
