/*
 * Builds objects for a dependency container: each DefinitionFactory holds a fixed kind number, and
 * invoking it with a Scope constructs the one class tied to that number. Each constructor argument
 * is fetched by type through scope.get, so the scope must already be able to supply every listed
 * dependency. The companion object keeps one shared factory per kind from 0 to 29, so callers pass
 * these prebuilt instances as two-argument functions instead of creating their own.
 */
package app.di2

import app.analytics.AnalyticsManager
import app.checkout.AppInitializer
import app.checkout.BannersRepositoryHolder
import app.checkout.BannersUseCase
import app.checkout.CartHolder
import app.checkout.CartImageRepositoryHolder
import app.checkout.CartUseCase
import app.checkout.ConfigLoader
import app.checkout.DependencyBundle
import app.checkout.FavoritesRepositoryWriter
import app.checkout.ImageRepositoryLoader
import app.checkout.ObjectHolderAdapter
import app.checkout.ObserveSelectedCountryUseCase
import app.checkout.PaymentStatus
import app.checkout.ProductLoader2
import app.checkout.ProductRefresher
import app.checkout.ProductRepositoryHolder
import app.checkout.ProductUseCase
import app.checkout.RemoteConfigEntity
import app.checkout.RemoteConfigRepositoryHolder2
import app.checkout.ResourceHolder
import app.checkout.ScreenTrackerDependencies
import app.checkout.ScreenTrackingUseCase
import app.checkout.SessionTimeoutProvider
import app.checkout.SettingsHolder
import app.checkout.SetSelectedCountryUseCase
import app.checkout.CountryRepositoryHolder
import app.checkout.ValidateCodeUseCase
import app.checkout.ValidationAccessor
import app.checkout.ValidationHolder
import app.coroutines.EmptyCoroutineScope
import app.di.ParametersHolder
import app.di.Scope
import app.ip.IpDataProvider
import app.payments.AuthRepository
import app.payments.CheckoutService
import app.payments.ConfigRepository
import app.payments.ConfigSource
import app.payments.FileStore
import app.payments.ProfileRepository
import app.payments.ResultHolder
import app.payments.SettingsRepository
import app.repository.DatabaseManagers
import app.repository.FavoritesRepository
import app.repository.RegionRepository
import app.repository.RemoteConfigHolder
import app.repository.StaticContentLoader
import app.calrator.gate.CleverTapAppInboxManager
import app.calrator.gate.FreshChatManager
import app.calrator.gate.SelvodorManager
import app.startup.AppInitMeasurementHelper
import app.validation.NotBlankValidator
import app.analytics4.CheckoutDependencies
import data.manager.PurchaseSync
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2 and implements Function2, so an instance can be passed anywhere a
 * (Scope, ParametersHolder) -> Any function is expected. The kind field is fixed at construction
 * and alone decides which type invoke builds.
 */
class DefinitionFactory(val kind: Int) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * Thirty instances, one per kind 0 through 29. Kinds 0 to 28 each have an explicit branch in
     * invoke. Kind 29, and any other value, goes to the else branch, so factoryTwentyNine builds a
     * FavoritesRepositoryWriter.
     */
    companion object {
        @JvmField val factoryZero = DefinitionFactory(0)
        @JvmField val factoryOne = DefinitionFactory(1)
        @JvmField val factoryTwo = DefinitionFactory(2)
        @JvmField val factoryThree = DefinitionFactory(3)
        @JvmField val factoryFour = DefinitionFactory(4)
        @JvmField val factoryFive = DefinitionFactory(5)
        @JvmField val factorySix = DefinitionFactory(6)
        @JvmField val factorySeven = DefinitionFactory(7)
        @JvmField val factoryEight = DefinitionFactory(8)
        @JvmField val factoryNine = DefinitionFactory(9)
        @JvmField val factoryTen = DefinitionFactory(10)
        @JvmField val factoryEleven = DefinitionFactory(11)
        @JvmField val factoryTwelve = DefinitionFactory(12)
        @JvmField val factoryThirteen = DefinitionFactory(13)
        @JvmField val factoryFourteen = DefinitionFactory(14)
        @JvmField val factoryFifteen = DefinitionFactory(15)
        @JvmField val factorySixteen = DefinitionFactory(16)
        @JvmField val factorySeventeen = DefinitionFactory(17)
        @JvmField val factoryEighteen = DefinitionFactory(18)
        @JvmField val factoryNineteen = DefinitionFactory(19)
        @JvmField val factoryTwenty = DefinitionFactory(20)
        @JvmField val factoryTwentyOne = DefinitionFactory(21)
        @JvmField val factoryTwentyTwo = DefinitionFactory(22)
        @JvmField val factoryTwentyThree = DefinitionFactory(23)
        @JvmField val factoryTwentyFour = DefinitionFactory(24)
        @JvmField val factoryTwentyFive = DefinitionFactory(25)
        @JvmField val factoryTwentySix = DefinitionFactory(26)
        @JvmField val factoryTwentySeven = DefinitionFactory(27)
        @JvmField val factoryTwentyEight = DefinitionFactory(28)
        @JvmField val factoryTwentyNine = DefinitionFactory(29)
    }

    /**
     * Each call runs the constructor again, so every invoke returns a new object, and the return
     * type is Any. Arguments are resolved in the order written. If a scope.get call throws, the
     * lookups after it never run and no object is built. The parametersHolder argument is not read
     * by any branch.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) = when (kind) {
        // ScreenTrackerDependencies, DependencyBundle (kind 16) and ScreenTrackingUseCase (kind
        // 27) take the same four dependencies, listed in a different order. Kind 1 takes those
        // four plus a PurchaseSync.
        0 -> ScreenTrackerDependencies(
            scope = scope.get<EmptyCoroutineScope>(),
            profileRepository = scope.get<ProfileRepository>(),
            regionRepository = scope.get<RegionRepository>(),
            analyticsManager = scope.get<AnalyticsManager>(),
        )

        1 -> CheckoutDependencies(
            scope = scope.get<EmptyCoroutineScope>(),
            profileRepository = scope.get<ProfileRepository>(),
            regionRepository = scope.get<RegionRepository>(),
            analyticsManager = scope.get<AnalyticsManager>(),
            purchaseSync = scope.get<PurchaseSync>(),
        )

        // Kinds 2 and 8 build different types from the same FileStore lookup.
        2 -> BannersUseCase(
            fileStore = scope.get<FileStore>(),
        )

        // Kinds 3, 9, 11 and 12 each depend only on a ConfigSource.
        3 -> ProductUseCase(
            source = scope.get<ConfigSource>(),
        )

        // Kinds 4 and 10 each depend only on a SettingsRepository.
        4 -> SessionTimeoutProvider(
            settingsRepository = scope.get<SettingsRepository>(),
        )

        5 -> RemoteConfigRepositoryHolder2(
            holder = scope.get<RemoteConfigHolder>(),
        )

        // Kinds 6, 7, 13, 14, 15 and 17 each take a ConfigRepository. Kind 14 passes it under the
        // parameter name source.
        6 -> ImageRepositoryLoader(
            configRepository = scope.get<ConfigRepository>(),
        )

        7 -> CartImageRepositoryHolder(
            configRepository = scope.get<ConfigRepository>(),
        )

        8 -> BannersRepositoryHolder(
            fileStore = scope.get<FileStore>(),
        )

        9 -> ProductRepositoryHolder(
            source = scope.get<ConfigSource>(),
        )

        10 -> SettingsHolder(
            repository = scope.get<SettingsRepository>(),
        )

        11 -> ProductLoader2(
            source = scope.get<ConfigSource>(),
        )

        12 -> ProductRefresher(
            source = scope.get<ConfigSource>(),
        )

        13 -> ResourceHolder(
            configRepository = scope.get<ConfigRepository>(),
        )

        14 -> ConfigLoader(
            source = scope.get<ConfigRepository>(),
        )

        // This is the only branch that sets a dependency through a property. ObjectHolderAdapter
        // is built with no arguments, and configRepository is assigned afterwards inside also. The
        // repository is fetched first, so a failed lookup happens before any adapter exists. The
        // adapter is returned only after its field is set.
        15 -> {
            val configRepository = scope.get<ConfigRepository>()
            ObjectHolderAdapter().also { it.configRepository = configRepository }
        }
        16 -> DependencyBundle(
            scope = scope.get<EmptyCoroutineScope>(),
            analyticsManager = scope.get<AnalyticsManager>(),
            profileRepository = scope.get<ProfileRepository>(),
            regionRepository = scope.get<RegionRepository>(),
        )

        17 -> RemoteConfigEntity(
            repository = scope.get<ConfigRepository>(),
        )

        // Kind 18 needs both a NotBlankValidator and a ResultHolder. Kinds 19 and 20 need only the
        // ResultHolder.
        18 -> ValidateCodeUseCase(
            validator = scope.get<NotBlankValidator>(),
            holder = scope.get<ResultHolder>(),
        )

        19 -> ValidationHolder(
            resultHolder = scope.get<ResultHolder>(),
        )

        20 -> ValidationAccessor(
            resultHolder = scope.get<ResultHolder>(),
        )

        // Kinds 21 and 22 each depend only on a CheckoutService.
        21 -> CartUseCase(
            checkoutService = scope.get<CheckoutService>(),
        )

        22 -> CartHolder(
            checkoutService = scope.get<CheckoutService>(),
        )

        23 -> PaymentStatus(
            contentLoader = scope.get<StaticContentLoader>(),
        )

        // This branch has the most dependencies, eleven lookups in total. One of them is
        // SetSelectedCountryUseCase, which this same factory builds under kind 26. Building kind
        // 24 therefore also means resolving kind 26's four dependencies, plus everything the other
        // ten lookups need.
        24 -> AppInitializer(
            regionRepository = scope.get<RegionRepository>(),
            authRepository = scope.get<AuthRepository>(),
            setSelectedCountryUseCase = scope.get<SetSelectedCountryUseCase>(),
            ipDataProvider = scope.get<IpDataProvider>(),
            databaseManagers = scope.get<DatabaseManagers>(),
            remoteConfigHolder = scope.get<RemoteConfigHolder>(),
            analyticsManager = scope.get<AnalyticsManager>(),
            selvodorManager = scope.get<SelvodorManager>(),
            freshChatManager = scope.get<FreshChatManager>(),
            cleverTapAppInboxManager = scope.get<CleverTapAppInboxManager>(),
            appInitMeasurementHelper = scope.get<AppInitMeasurementHelper>(),
        )

        25 -> CountryRepositoryHolder(
            regionRepository = scope.get<RegionRepository>(),
        )

        // Needs RegionRepository, ConfigSource, FileStore and SettingsRepository, resolved in that
        // order. AppInitializer (kind 24) also receives this use case as one of its dependencies.
        26 -> SetSelectedCountryUseCase(
            regionRepository = scope.get<RegionRepository>(),
            configSource = scope.get<ConfigSource>(),
            fileStore = scope.get<FileStore>(),
            settingsRepository = scope.get<SettingsRepository>(),
        )

        27 -> ScreenTrackingUseCase(
            scope = scope.get<EmptyCoroutineScope>(),
            analyticsManager = scope.get<AnalyticsManager>(),
            profileRepository = scope.get<ProfileRepository>(),
            regionRepository = scope.get<RegionRepository>(),
        )

        // This is the last explicit branch. Any kind greater than 28 or less than 0 falls through
        // to the else branch below, which builds a FavoritesRepositoryWriter from a
        // FavoritesRepository.
        28 -> ObserveSelectedCountryUseCase(
            regionRepository = scope.get<RegionRepository>(),
        )

        else -> FavoritesRepositoryWriter(
            repository = scope.get<FavoritesRepository>(),
        )
    }
}
