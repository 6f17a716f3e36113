/*
 * Builds the checkout, config, CDP, inbox and analytics objects for a Koin module, one object per
 * call. Each instance carries a fixed index, and invoke branches on that index to create one
 * concrete type, pulling each constructor argument from the given Koin Scope. The companion holds
 * thirty ready-made instances, so a module can register each definition by referencing one of
 * them. Only the Scope is read; the ParametersHolder argument never reaches any constructor.
 */
package app.di2

import app.analytics.AnalyticsManager
import app.analytics3.AnalyticsTracker
import app.checkout.AnalyticsDependencies
import app.checkout.AppInboxDependencies
import app.checkout.AppInboxGateway
import app.checkout.CdpGateway
import app.checkout.DiscountEligibility
import app.checkout.FavoritesRepositoryHolder2
import app.checkout.FavoritesRepositoryProvider
import app.checkout.FirebaseRemoteConfigHolder
import app.checkout.IsPromoCountdownEnabledUseCase
import app.checkout.OnePageCheckoutEligibility
import app.checkout.OnePageCheckoutSelector
import app.checkout.PagaAuthUrls
import app.checkout.PaymentFormType
import app.checkout.ProductDependencies
import app.checkout.ProductLoader
import app.checkout.ProfileDependencies
import app.checkout.RemainingTimeCalculator
import app.checkout.RemoteConfigAccessor
import app.checkout.RemoteConfigGateway2
import app.checkout.RemoteConfigHolder3
import app.checkout.RemoteConfigHolder4
import app.checkout.RemoteConfigStore
import app.checkout.ScreenTrackingUseCase2
import app.payments.ConfigRepository
import app.payments.ConfigSource
import app.payments.ProfileRepository
import app.payments.SettingsRepository
import app.cdp.CdpCardMapper
import app.cdp.CdpRepositoryHolderB
import app.cdp.CdpRepositoryHolderD
import app.cdp.FeatureFlagChecker
import app.core.AppDispatchers
import app.coroutines.EmptyCoroutineScope
import app.data.TimeUtils
import app.repository.CdpRepository
import app.repository.FavoritesRepository
import app.repository.RegionRepository
import app.repository.RemoteConfigHolder
import app.calrator.gate.CleverTapAppInboxManager
import app.checkout.CdpRepositoryHolder2
import app.checkout.CdpRepositoryHolderAlt
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The index is fixed at construction and picks the one branch of invoke this instance will ever
 * take. The arity of 2 matches Function2<Scope, ParametersHolder, Any>, so Koin can call the
 * instance directly as a definition.
 */
internal class DependencyFactory2(
    private val index: Int
) : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {
    /**
     * There is one shared instance for each index from 0 to 29. Each one holds only its immutable
     * index, so the same object can be invoked again every time Koin runs its definition.
     */
    companion object {
        val FACTORY_0 = DependencyFactory2(0)
        val FACTORY_1 = DependencyFactory2(1)
        val FACTORY_2 = DependencyFactory2(2)
        val FACTORY_3 = DependencyFactory2(3)
        val FACTORY_4 = DependencyFactory2(4)
        val FACTORY_5 = DependencyFactory2(5)
        val FACTORY_6 = DependencyFactory2(6)
        val FACTORY_7 = DependencyFactory2(7)
        val FACTORY_8 = DependencyFactory2(8)
        val FACTORY_9 = DependencyFactory2(9)
        val FACTORY_10 = DependencyFactory2(10)
        val FACTORY_11 = DependencyFactory2(11)
        val FACTORY_12 = DependencyFactory2(12)
        val FACTORY_13 = DependencyFactory2(13)
        val FACTORY_14 = DependencyFactory2(14)
        val FACTORY_15 = DependencyFactory2(15)
        val FACTORY_16 = DependencyFactory2(16)
        val FACTORY_17 = DependencyFactory2(17)
        val FACTORY_18 = DependencyFactory2(18)
        val FACTORY_19 = DependencyFactory2(19)
        val FACTORY_20 = DependencyFactory2(20)
        val FACTORY_21 = DependencyFactory2(21)
        val FACTORY_22 = DependencyFactory2(22)
        val FACTORY_23 = DependencyFactory2(23)
        val FACTORY_24 = DependencyFactory2(24)
        val FACTORY_25 = DependencyFactory2(25)
        val FACTORY_26 = DependencyFactory2(26)
        val FACTORY_27 = DependencyFactory2(27)
        val FACTORY_28 = DependencyFactory2(28)
        /**
         * Index 29 has no branch of its own. It falls through to else in invoke and produces a
         * ScreenTrackingUseCase2.
         */
        val FACTORY_29 = DependencyFactory2(29)
    }

    /**
     * Each p1.get<T>() resolves T from the Koin scope, and it throws if no definition for T is
     * reachable, which fails this creation as well. Whether invoke runs once or on every request
     * depends on how the module registers the definition, for example single versus factory.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = when (index) {
        0 -> RemoteConfigHolder3(p1.get<RemoteConfigHolder>())
        1 -> FirebaseRemoteConfigHolder(p1.get<RemoteConfigHolder>())
        2 -> IsPromoCountdownEnabledUseCase(p1.get<RemoteConfigHolder>())
        3 -> RemoteConfigHolder4(p1.get<RemoteConfigHolder>())
        4 -> RemoteConfigStore(p1.get<RemoteConfigHolder>())
        5 -> OnePageCheckoutSelector(p1.get<OnePageCheckoutEligibility>())
        6 -> OnePageCheckoutEligibility(p1.get<RemoteConfigHolder>())
        7 -> FavoritesRepositoryHolder2(p1.get<FavoritesRepository>())
        8 -> FavoritesRepositoryProvider(p1.get<FavoritesRepository>())
        // Indexes 9, 13 and 20 call constructors with no arguments, so these branches never touch
        // the scope.
        9 -> DiscountEligibility()
        10 -> ProductDependencies(p1.get<ConfigSource>(), p1.get<AppDispatchers>())
        11 -> AppInboxGateway(p1.get<CleverTapAppInboxManager>())
        12 -> AppInboxDependencies(p1.get<CleverTapAppInboxManager>())
        13 -> PagaAuthUrls()
        14 -> FeatureFlagChecker(p1.get<RemoteConfigHolder>(), p1.get<SettingsRepository>())
        15 -> CdpGateway(p1.get<CdpRepository>())
        16 -> CdpRepositoryHolderD(p1.get<CdpRepository>())
        // The EmptyCoroutineScope is resolved from Koin like any other dependency, so this tracker
        // shares whatever scope instance that definition supplies.
        17 -> AnalyticsTracker(p1.get<AnalyticsManager>(), p1.get<EmptyCoroutineScope>())
        18 -> CdpRepositoryHolder2(p1.get<CdpRepository>())
        19 -> PaymentFormType(p1.get<ConfigRepository>())
        20 -> CdpCardMapper()
        21 -> CdpRepositoryHolderB(p1.get<CdpRepository>())
        22 -> CdpRepositoryHolderAlt(p1.get<CdpRepository>())
        23 -> RemainingTimeCalculator(p1.get<ProfileRepository>(), p1.get<TimeUtils>())
        24 -> RemoteConfigGateway2(p1.get<RemoteConfigHolder>())
        25 -> {
            // Dependencies are resolved in this order before being passed on
            val coroutineScope = p1.get<EmptyCoroutineScope>()
            // ProfileRepository is resolved second but passed as the fourth constructor argument.
            // The argument order is scope, region, analytics, profile, which differs from the
            // resolution order of scope, profile, region, analytics.
            val profileRepository = p1.get<ProfileRepository>()
            ProfileDependencies(
                coroutineScope,
                p1.get<RegionRepository>(),
                p1.get<AnalyticsManager>(),
                profileRepository
            )
        }

        // This branch resolves the same four dependencies in the same order as index 25, and
        // passes them in the same argument order, but builds an AnalyticsDependencies instead.
        26 -> {
            val coroutineScope = p1.get<EmptyCoroutineScope>()
            val profileRepository = p1.get<ProfileRepository>()
            AnalyticsDependencies(
                coroutineScope,
                p1.get<RegionRepository>(),
                p1.get<AnalyticsManager>(),
                profileRepository
            )
        }

        27 -> RemoteConfigAccessor(p1.get<RemoteConfigHolder>())
        28 -> ProductLoader(p1.get<ConfigSource>(), p1.get<SettingsRepository>())
        else -> {
            val coroutineScope = p1.get<EmptyCoroutineScope>()
            val profileRepository = p1.get<ProfileRepository>()
            ScreenTrackingUseCase2(
                coroutineScope,
                p1.get<RegionRepository>(),
                p1.get<AnalyticsManager>(),
                profileRepository
            )
        }
    }
}
