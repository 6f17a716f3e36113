/*
 * Builds every object that AppModule binds. Each ServiceDefinitions instance is fixed to one
 * index, and when Koin invokes it with a scope and parameters, the matching when branch pulls its
 * dependencies from that scope and constructs the result. The parameters are never read, so all
 * inputs come from other bindings or from Firebase and Android statics. Some branches depend on
 * others: index 2 resolves the BiometricManager from index 3, index 9 uses the Firebase objects
 * from 7 and 8, and the else branch uses the remote config manager from 13.
 */
package app.setup

import android.app.Application

import androidx.biometric.BiometricManager

import appinfo.AppInfoProvider

import api.NetworkClient

import app.checkout.CountryLoader
import app.checkout.CalraTorCycleCalculator
import app.checkout.CalraTorUseCase

import app.config.remote.FirebaseRemoteConfigManager
import app.config.remote.RemoteConfigRepository

import app.core.AppDispatchers

import app.data.ApplicationHolder
import app.data.TimeUtils
import app.model.Credentials

import app.selvodor.SelvodorManagerImpl as SelvodorManager

import app.payments.ProfileRepository

import app.prefs.AbstractCacheSetting
import app.prefs.AbstractSerializableSetting
import app.prefs.BaseCoroutineTask
import app.prefs.BaseCredentialsStore
import app.prefs.RemoteConfigCache

import app.repository.DatabaseManagers
import app.repository.LanguageResolver
import app.repository.RegionRepository
import app.repository.RemoteConfigHolder

import app.calrator.gate.CalraTorLoader

import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi

import data.manager.ApplicationConfigHolder
import data.manager.AppInitializer
import data.manager.BiometricLoginSuggestionManager
import data.manager.CountryRepository
import data.manager.FirebaseManager
import data.manager.ProductRepository
import data.manager.ProductSearchRepository
import data.manager.PurchaseSync
import data.manager.ThemeRepositoryImpl

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions used by AppModule; the index selects which instance is built.
class ServiceDefinitions(private val index: Int) : Lambda<Any?>(2), (Scope, ParametersHolder) -> Any? {
    /**
     * Koin calls this the first time a single is requested and on every request of a factory. The
     * result is typed Any? and is narrowed by the unchecked cast in AppModule's definition helper.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? {
        when (index) {
            0 -> {
                val cache: RegionRepository = scope.get<RegionRepository>()
                val db: DatabaseManagers = scope.get<DatabaseManagers>()
                val seo: LanguageResolver = scope.get<LanguageResolver>()
                val clientIds: ProfileRepository = scope.get<ProfileRepository>()
                // The constructor takes the database managers before the region repository, the
                // reverse of the order the two were fetched. Fetch order does not matter, but the
                // argument order must match the constructor.
                return ProductSearchRepository(db, cache, seo, clientIds)
            }
            1 -> {
                return PurchaseSync(
                    scope.get<DatabaseManagers>() as DatabaseManagers
                )
            }
            2 -> {
                val compat: BaseCoroutineTask = scope.get<BaseCoroutineTask>()
                // This is the BiometricManager singleton built by index 3, so this branch needs that binding
                // registered.
                val ioDispatcher: BiometricManager = scope.get<BiometricManager>()
                // Koin looks bindings up by erased class, so the Credentials and Long type
                // arguments here are not checked against what was registered.
                val clipboardManager2: BaseCredentialsStore<Credentials> = scope.get<BaseCredentialsStore<Credentials>>()
                val billingClient: AbstractSerializableSetting<Long> = scope.get<AbstractSerializableSetting<Long>>()
                val store: TimeUtils = scope.get<TimeUtils>()
                val ui2: AppInfoProvider = scope.get<AppInfoProvider>()
                return BiometricLoginSuggestionManager(ioDispatcher, compat, billingClient, clipboardManager2, store, ui2)
            }
            3 -> {
                // androidApplication works only when Koin was started with an Android context;
                // otherwise this lookup throws.
                val app: Application = scope.androidApplication()
                val applicationContext = app.applicationContext
                // BiometricManager holds the application context, which outlives any activity and suits a
                // singleton.
                return BiometricManager.from(applicationContext)
            }
            4 -> {
                // The star-projected lookup matches any AbstractCacheSetting binding, since the
                // type argument is erased.
                return ThemeRepositoryImpl(
                    scope.get<AbstractCacheSetting<*>>(),
                    scope.get<ApplicationHolder>() as ApplicationHolder
                )
            }
            // This shares the ApplicationHolder lookup with index 4, so both hold the same
            // instance if ApplicationHolder is bound as a single.
            5 -> {
                return ApplicationConfigHolder(
                    scope.get<ApplicationHolder>() as ApplicationHolder
                )
            }
            6 -> {
                val dateUtils: CalraTorCycleCalculator = scope.get<CalraTorCycleCalculator>()
                val nameLoader: CountryLoader = scope.get<CountryLoader>()
                val rateCalculator: CalraTorUseCase = scope.get<CalraTorUseCase>()
                val orderTotalEur: RemoteConfigHolder = scope.get<RemoteConfigHolder>()
                return CalraTorLoader(dateUtils, nameLoader, rateCalculator, orderTotalEur)
            }
            7 -> {
                // Returns the auth instance of the default FirebaseApp, which must already be
                // initialized or getInstance throws.
                return FirebaseAuth.getInstance()
            }
            8 -> {
                val registry: FirebaseApp = FirebaseApp.getInstance()
                Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                // Fetches the installations component from the default app's component registry
                // and casts it to the concrete FirebaseInstallations class that AppModule binds.
                return registry.get(FirebaseInstallationsApi::class.java) as FirebaseInstallations
            }
            // As a factory, each FirebaseManager is new, but the FirebaseAuth and
            // FirebaseInstallations it receives are the singles from indexes 7 and 8.
            9 -> {
                return FirebaseManager(
                    scope.get<FirebaseAuth>() as FirebaseAuth,
                    scope.get<FirebaseInstallations>() as FirebaseInstallations
                )
            }
            10 -> {
                val clientApi: NetworkClient = scope.get<NetworkClient>()
                return AppInitializer(clientApi)
            }
            // CountryRepository and ProductRepository at index 12 take the same two dependencies
            // and are both singles, so each is built once.
            11 -> {
                val context: AppDispatchers = scope.get<AppDispatchers>()
                val clientApi2: NetworkClient = scope.get<NetworkClient>()
                return CountryRepository(context, clientApi2)
            }
            12 -> {
                val client: AppDispatchers = scope.get<AppDispatchers>()
                val clientApi3: NetworkClient = scope.get<NetworkClient>()
                return ProductRepository(client, clientApi3)
            }
            13 -> {
                val dataSource: AppInfoProvider = scope.get<AppInfoProvider>()
                val clientApi4: RemoteConfigCache = scope.get<RemoteConfigCache>()
                // The RemoteConfigRepository built here is what AppModule binds as
                // FirebaseRemoteConfigManager, which the else branch then resolves.
                return RemoteConfigRepository(dataSource, clientApi4)
            }
            else -> {
                // Any index outside 0 to 13 lands here; AppModule passes 14 for SelvodorService.
                val app3: Application
                val connectionPool: AppDispatchers
                val clipboardManager: FirebaseRemoteConfigManager
                app3 = scope.androidApplication()
                connectionPool = scope.get<AppDispatchers>()
                clipboardManager = scope.get<FirebaseRemoteConfigManager>()
                // Requesting this single first also builds the remote config manager from index 13
                // if it does not exist yet.
                return SelvodorManager(app3, connectionPool, clipboardManager)
            }
        }
    }
}
