/*
 * Builds objects for a Koin container. Each ServiceFactory carries a fixed index, and invoke
 * switches on that index to resolve constructor arguments from the Scope and return one newly
 * constructed object. The companion holds thirty shared instances, indices 0 to 29, so a module
 * can register a prebuilt function object for each kind of object. Control runs from Koin calling
 * invoke, through scope.get for each dependency, into the constructor. No branch reads the
 * ParametersHolder, so every argument comes from the container's own definitions.
 */
package app.di2

import app.analytics3.AddToFavoritesTracker2
import app.analytics3.PaymentInitiationTracker
import app.analytics3.PaymentMethodSelectTracker
import app.analytics3.RemoveFromFavoritesTracker
import app.analytics3.SavedDetailsTracker
import app.analytics3.SavedMethodsTracker
import android.app.Application
import app.checkout.AppViewModel
import app.checkout.BannerListLoader
import app.checkout.CountryNames
import app.checkout.CouponRepository
import app.checkout.DelegatingAdapter
import app.checkout.DownloadPresenter
import app.checkout.FavoritesGateway
import app.checkout.FavoritesRepositoryHolder
import app.checkout.FavoritesRepositoryHolder3
import app.checkout.FavoritesRepositoryHolder4
import app.checkout.FavoritesRepositoryHolderAlt
import app.checkout.FavoritesRepositoryReader
import app.checkout.FeedPresenter
import app.checkout.ImageHolder2
import app.checkout.ImageRepositoryHolder2
import app.checkout.ImageRepositoryProvider
import app.checkout.NotificationPresenter
import app.checkout.OneTapPromptDependencies
import app.checkout.OneTapPromptGateway
import app.checkout.ProductPriceLoader
import app.checkout.ProductSearchHolder
import app.checkout.ProviderLookup
import app.checkout.ScreenManagerHolder
import app.checkout.ThemeModeHolder
import app.core.AppDispatchers
import app.coroutines.EmptyCoroutineScope
import app.data.TimeUtils
import data.manager.ApplicationConfigHolder
import app.analytics.AnalyticsManager
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.payments.AuthRepository
import app.payments.ConfigRepository
import app.payments.ConfigSource
import app.payments.FileStore
import payments.ProfileRepository
import app.repository.DatabaseManagers
import app.repository.FavoritesRepository
import app.repository.OneTapPromptTracker
import app.repository.RegionRepository
import app.repository.RemoteConfigHolder
import app.calrator.gate.CalraTorProvider

// Koin factory definitions; the index picks which dependency graph is built.
class ServiceFactory(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Thirty instances, with indices 0 to 29, each used as the definition function for one object
     * kind. Index 29 has no branch of its own in invoke and reaches the else branch, which builds
     * ImageRepositoryHolder2. An instance created with any other unmatched index, such as 30 or
     * -1, would build the same thing.
     */
    companion object {
        /**
         * Index 0 builds SavedDetailsTracker. Each following field maps its number to the branch
         * of the same number in invoke.
         */
        @JvmField val factory0 = ServiceFactory(0)
        @JvmField val factory1 = ServiceFactory(1)
        @JvmField val factory2 = ServiceFactory(2)
        @JvmField val factory3 = ServiceFactory(3)
        @JvmField val factory4 = ServiceFactory(4)
        @JvmField val factory5 = ServiceFactory(5)
        @JvmField val factory6 = ServiceFactory(6)
        @JvmField val factory7 = ServiceFactory(7)
        @JvmField val factory8 = ServiceFactory(8)
        @JvmField val factory9 = ServiceFactory(9)
        @JvmField val factory10 = ServiceFactory(10)
        @JvmField val factory11 = ServiceFactory(11)
        @JvmField val factory12 = ServiceFactory(12)
        @JvmField val factory13 = ServiceFactory(13)
        @JvmField val factory14 = ServiceFactory(14)
        @JvmField val factory15 = ServiceFactory(15)
        @JvmField val factory16 = ServiceFactory(16)
        @JvmField val factory17 = ServiceFactory(17)
        @JvmField val factory18 = ServiceFactory(18)
        @JvmField val factory19 = ServiceFactory(19)
        @JvmField val factory20 = ServiceFactory(20)
        @JvmField val factory21 = ServiceFactory(21)
        @JvmField val factory22 = ServiceFactory(22)
        @JvmField val factory23 = ServiceFactory(23)
        @JvmField val factory24 = ServiceFactory(24)
        @JvmField val factory25 = ServiceFactory(25)
        @JvmField val factory26 = ServiceFactory(26)
        @JvmField val factory27 = ServiceFactory(27)
        @JvmField val factory28 = ServiceFactory(28)
        @JvmField val factory29 = ServiceFactory(29)
    }

    /**
     * The return type is Any, so Koin or the caller must treat the result as the registered type.
     * Each call constructs a new object and caches nothing, so sharing depends on how the module
     * registers the factory. Passing null as the qualifier and null as the parameters to scope.get
     * selects the unqualified definition of each type. If a required type has no definition, Koin
     * throws at this point instead of returning null.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {

        when (index) {
            0 -> {
                // Dependencies are fetched in the order s0 to s3 but passed reversed, because the
                // tracker constructors take the coroutine scope first and the profile repository
                // last. For example, s3 (EmptyCoroutineScope) becomes the first argument.
                val s0: ProfileRepository = scope.get(ProfileRepository::class, null, null)
                val s1: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val s2: RegionRepository = scope.get(RegionRepository::class, null, null)
                val s3: EmptyCoroutineScope = scope.get(EmptyCoroutineScope::class, null, null)

                // The argument order is EmptyCoroutineScope, RegionRepository, AnalyticsManager,
                // ProfileRepository. Swapping RegionRepository and ProfileRepository would fail to
                // compile only if their types differ, which they do here.
                return SavedDetailsTracker(s3, s2, s1, s0)
            }

            1 -> {
                // Uses the same four dependencies and the same reversed argument order as branch
                // 0, but builds SavedMethodsTracker.
                val s0: ProfileRepository = scope.get(ProfileRepository::class, null, null)
                val s1: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val s2: RegionRepository = scope.get(RegionRepository::class, null, null)
                val s3: EmptyCoroutineScope = scope.get(EmptyCoroutineScope::class, null, null)
                return SavedMethodsTracker(s3, s2, s1, s0)
            }
            2 -> {
                // Follows the branch 0 pattern and builds PaymentMethodSelectTracker.
                val s0: ProfileRepository = scope.get(ProfileRepository::class, null, null)
                val s1: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val s2: RegionRepository = scope.get(RegionRepository::class, null, null)
                val s3: EmptyCoroutineScope = scope.get(EmptyCoroutineScope::class, null, null)
                return PaymentMethodSelectTracker(s3, s2, s1, s0)
            }
            3 -> {
                // Follows the branch 0 pattern and builds PaymentInitiationTracker.
                val s0: ProfileRepository = scope.get(ProfileRepository::class, null, null)
                val s1: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val s2: RegionRepository = scope.get(RegionRepository::class, null, null)
                val s3: EmptyCoroutineScope = scope.get(EmptyCoroutineScope::class, null, null)
                return PaymentInitiationTracker(s3, s2, s1, s0)
            }
            4 -> {
                // Branches 4 to 8 and 10 each wrap whichever FavoritesRepository the scope
                // resolves, so all six wrappers see the same repository when it is registered as a
                // single instance.
                val s0: FavoritesRepository = scope.get(FavoritesRepository::class, null, null)
                return FavoritesRepositoryReader(s0)
            }
            5 -> {
                val s0: FavoritesRepository = scope.get(FavoritesRepository::class, null, null)
                return FavoritesRepositoryHolder3(s0)
            }
            6 -> {
                val s0: FavoritesRepository = scope.get(FavoritesRepository::class, null, null)
                return FavoritesRepositoryHolder(s0)
            }
            7 -> {
                val s0: FavoritesRepository = scope.get(FavoritesRepository::class, null, null)
                return FavoritesRepositoryHolderAlt(s0)
            }
            8 -> {
                val s0: FavoritesRepository = scope.get(FavoritesRepository::class, null, null)
                return FavoritesGateway(s0)
            }
            9 -> {
                // Branch 9 wraps ConfigRepository, as do branches 16, 18, 24 and the else branch.
                val s0: ConfigRepository = scope.get(ConfigRepository::class, null, null)
                return ImageHolder2(s0)
            }
            10 -> {
                val s0: FavoritesRepository = scope.get(FavoritesRepository::class, null, null)
                return FavoritesRepositoryHolder4(s0)
            }
            11 -> {
                // Branches 11 and 12 fetch dependencies in the same order the constructor takes
                // them, unlike the reversed order in branches 0 to 3: analytics, coroutine scope,
                // favorites, region, profile.
                val s0: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val s1: EmptyCoroutineScope = scope.get(EmptyCoroutineScope::class, null, null)
                val s2: FavoritesRepository = scope.get(FavoritesRepository::class, null, null)
                val s3: RegionRepository = scope.get(RegionRepository::class, null, null)
                val s4: ProfileRepository = scope.get(ProfileRepository::class, null, null)
                return AddToFavoritesTracker2(s0, s1, s2, s3, s4)
            }
            12 -> {
                // Builds RemoveFromFavoritesTracker with the same five dependencies, in the same
                // order, as AddToFavoritesTracker2.
                val s0: AnalyticsManager = scope.get(AnalyticsManager::class, null, null)
                val s1: EmptyCoroutineScope = scope.get(EmptyCoroutineScope::class, null, null)
                val s2: FavoritesRepository = scope.get(FavoritesRepository::class, null, null)
                val s3: RegionRepository = scope.get(RegionRepository::class, null, null)
                val s4: ProfileRepository = scope.get(ProfileRepository::class, null, null)
                return RemoveFromFavoritesTracker(s0, s1, s2, s3, s4)
            }
            13 -> {
                // Branches 13, 17 and 28 depend only on ConfigSource.
                val s0: ConfigSource = scope.get(ConfigSource::class, null, null)
                return CouponRepository(s0)
            }
            14 -> {
                // ProviderLookup takes the DatabaseManagers object resolved from the scope.
                val s0: DatabaseManagers = scope.get(DatabaseManagers::class, null, null)
                return ProviderLookup(s0)
            }
            15 -> {
                // BannerListLoader reads through the FileStore definition.
                val s0: FileStore = scope.get(FileStore::class, null, null)
                return BannerListLoader(s0)
            }
            16 -> {
                val s0: ConfigRepository = scope.get(ConfigRepository::class, null, null)
                return ImageRepositoryProvider(s0)
            }
            17 -> {
                val s0: ConfigSource = scope.get(ConfigSource::class, null, null)
                return ProductPriceLoader(s0)
            }
            18 -> {
                val s0: ConfigRepository = scope.get(ConfigRepository::class, null, null)
                return DelegatingAdapter(s0)
            }
            19 -> {
                // Needs nothing from the scope, so every call simply returns a new CountryNames.
                return CountryNames()
            }
            20 -> {
                // Branches 20, 22 and 23 each depend only on CalraTorProvider.
                val s0: CalraTorProvider = scope.get(CalraTorProvider::class, null, null)
                return ThemeModeHolder(s0)
            }
            21 -> {
                // ScreenManagerHolder takes the ApplicationConfigHolder resolved from the scope.
                val s0: ApplicationConfigHolder = scope.get(ApplicationConfigHolder::class, null, null)
                return ScreenManagerHolder(s0)
            }
            22 -> {
                val s0: CalraTorProvider = scope.get(CalraTorProvider::class, null, null)
                return FeedPresenter(s0)
            }
            23 -> {
                val s0: CalraTorProvider = scope.get(CalraTorProvider::class, null, null)
                return NotificationPresenter(s0)
            }
            24 -> {
                val s0: ConfigRepository = scope.get(ConfigRepository::class, null, null)
                return ProductSearchHolder(s0)
            }
            25 -> {
                // Resolves five dependencies in constructor order. A missing definition for any
                // one of them makes the whole construction fail before OneTapPromptDependencies is
                // created.
                val s0: RemoteConfigHolder = scope.get(RemoteConfigHolder::class, null, null)
                val s1: AuthRepository = scope.get(AuthRepository::class, null, null)
                val s2: OneTapPromptTracker = scope.get(OneTapPromptTracker::class, null, null)
                val s3: TimeUtils = scope.get(TimeUtils::class, null, null)
                val s4: AppDispatchers = scope.get(AppDispatchers::class, null, null)
                return OneTapPromptDependencies(s0, s1, s2, s3, s4)
            }
            26 -> {
                // androidApplication returns the Application that was given to Koin at startup. If
                // no Android context was registered, Koin throws here.
                val application: Application = scope.androidApplication()
                return AppViewModel(application)
            }
            27 -> {
                // Shares its OneTapPromptTracker definition with branch 25.
                val s0: OneTapPromptTracker = scope.get(OneTapPromptTracker::class, null, null)
                return OneTapPromptGateway(s0)
            }
            28 -> {
                // DownloadPresenter takes the ConfigSource resolved from the scope.
                val s0: ConfigSource = scope.get(ConfigSource::class, null, null)
                return DownloadPresenter(s0)
            }
            else -> {
                // Reached by index 29 and by any other index without its own branch, and returns
                // ImageRepositoryHolder2 built on ConfigRepository.
                val s0: ConfigRepository = scope.get(ConfigRepository::class, null, null)
                return ImageRepositoryHolder2(s0)
            }

        }
    }
}
