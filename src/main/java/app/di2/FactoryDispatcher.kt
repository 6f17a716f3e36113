/*
 * Builds objects for Koin definitions. Each FactoryDispatcher fixes an integer index at
 * construction, and every call to invoke switches on that index. The chosen branch takes one or
 * two values from the given Scope through scope.a, casts them to the expected types and passes
 * them to a constructor. As a function of (Scope, ParametersHolder), each instance fits where Koin
 * expects a definition lambda. The result depends only on index and the scope, and the instances
 * hold no other state.
 */
package app.di2

import app.checkout.BiometricsAccessor
import app.checkout.BiometricsCheck
import app.checkout.BiometricsManagerHolder
import app.checkout.BiometricsManagerHolder2
import app.checkout.BiometricsManagerHolder3
import app.checkout.BiometricsSyncer
import app.checkout.BiometricLoginChecker
import app.checkout.AuthRepositoryHolder
import app.checkout.CountryAccessor
import app.checkout.EmptyPlaceholder
import app.checkout.ProfileLoader
import app.checkout.ProfileRepositoryHolder
import app.checkout.ProfileUseCase
import app.checkout.PromoCodeResolver
import app.checkout.PromptDependencies
import app.checkout.RecipientDependencies
import app.checkout.RecipientHolder
import app.checkout.RecipientLoader
import app.checkout.RecipientRepositoryHolder
import app.checkout.RecipientRepositoryHolder2
import app.checkout.RemoteConfigCarrier
import app.checkout.RemoteConfigFetcher
import app.checkout.RemoteConfigGateway
import checkout.RemoteConfigState
import app.checkout.RemoteConfigProvider2
import app.checkout.RemoteConfigReader
import app.checkout.RemoteConfigRepositoryHolder
import app.checkout.RemoteConfigSync
import app.checkout.MediaCache
import checkout.PaymentState
import app.payments.AuthRepository
import app.payments.ProfileRepository
import app.payments.LocalSource
import app.repository.RegionRepository
import repository.RemoteConfigHolder
import app.calrator.gate.BiometricsManager
import data.manager.ShareReminder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.internal.Lambda

/**
 * Koin factory definitions; [index] selects which dependency is built.
 */
class FactoryDispatcher(@JvmField val index: Int) : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    /**
     * Every branch calls a constructor, so each invocation returns a new object. A cast after
     * scope.a throws if the value is not of the named type, and then nothing is built. For
     * example, FACTORY_2 takes the branch for 2 and yields a ProfileLoader built from a
     * ProfileRepository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (index) {
        // Indices 0, 1, 3 to 9 and 17 all take a single RemoteConfigHolder; they differ only in
        // the class constructed.
        0 -> RemoteConfigFetcher(scope.a(null, RemoteConfigHolder::class, null) as RemoteConfigHolder)
        1 -> RemoteConfigReader(scope.a(null, RemoteConfigHolder::class, null) as RemoteConfigHolder)
        // ProfileRepository is the sole input for indices 2, 13, 24 and 26.
        2 -> ProfileLoader(scope.a(null, ProfileRepository::class, null) as ProfileRepository)
        3 -> RemoteConfigState(scope.a(null, RemoteConfigHolder::class, null) as RemoteConfigHolder)
        4 -> RemoteConfigProvider2(scope.a(null, RemoteConfigHolder::class, null) as RemoteConfigHolder)
        5 -> RemoteConfigSync(scope.a(null, RemoteConfigHolder::class, null) as RemoteConfigHolder)
        6 -> PaymentState(scope.a(null, RemoteConfigHolder::class, null) as RemoteConfigHolder)
        7 -> RemoteConfigGateway(scope.a(null, RemoteConfigHolder::class, null) as RemoteConfigHolder)
        8 -> MediaCache(scope.a(null, RemoteConfigHolder::class, null) as RemoteConfigHolder)
        9 -> RemoteConfigCarrier(scope.a(null, RemoteConfigHolder::class, null) as RemoteConfigHolder)
        // Indices 10 to 12, 14 to 16 and 19 depend on BiometricsManager.
        10 -> BiometricsManagerHolder3(scope.a(null, BiometricsManager::class, null) as BiometricsManager)
        11 -> BiometricsSyncer(scope.a(null, BiometricsManager::class, null) as BiometricsManager)
        12 -> BiometricsAccessor(scope.a(null, BiometricsManager::class, null) as BiometricsManager)
        13 -> ProfileRepositoryHolder(scope.a(null, ProfileRepository::class, null) as ProfileRepository)
        14 -> BiometricsCheck(scope.a(null, BiometricsManager::class, null) as BiometricsManager)
        15 -> BiometricsManagerHolder(scope.a(null, BiometricsManager::class, null) as BiometricsManager)
        16 -> BiometricsManagerHolder2(scope.a(null, BiometricsManager::class, null) as BiometricsManager)
        17 -> RemoteConfigRepositoryHolder(scope.a(null, RemoteConfigHolder::class, null) as RemoteConfigHolder)
        18 -> AuthRepositoryHolder(scope.a(null, AuthRepository::class, null) as AuthRepository)
        // This is the only branch with two lookups. AuthRepository is obtained first, then
        // BiometricsManager, and they are passed to BiometricLoginChecker in that order. If the
        // first cast throws, the second lookup never happens.
        19 -> {
            val repo = scope.a(null, AuthRepository::class, null) as AuthRepository
            val bio = scope.a(null, BiometricsManager::class, null) as BiometricsManager
            BiometricLoginChecker(repo, bio)
        }
        // Indices 20 to 22, 27 and 28 share LocalSource as their single input.
        20 -> RecipientRepositoryHolder2(scope.a(null, LocalSource::class, null) as LocalSource)
        21 -> RecipientHolder(scope.a(null, LocalSource::class, null) as LocalSource)
        22 -> RecipientDependencies(scope.a(null, LocalSource::class, null) as LocalSource)
        // RegionRepository (index 23) and ShareReminder (index 25) are each used by one branch
        // only.
        23 -> CountryAccessor(scope.a(null, RegionRepository::class, null) as RegionRepository)
        24 -> ProfileUseCase(scope.a(null, ProfileRepository::class, null) as ProfileRepository)
        25 -> PromptDependencies(scope.a(null, ShareReminder::class, null) as ShareReminder)
        26 -> PromoCodeResolver(scope.a(null, ProfileRepository::class, null) as ProfileRepository)
        27 -> RecipientRepositoryHolder(scope.a(null, LocalSource::class, null) as LocalSource)
        28 -> RecipientLoader(scope.a(null, LocalSource::class, null) as LocalSource)
        else -> {
            // the dependency is resolved but not passed on
            scope.a(null, RemoteConfigHolder::class, null) as RemoteConfigHolder
            // Any index outside 0 to 28 ends here, including 29 and negative values, and gets a
            // new EmptyPlaceholder built with no arguments. The lookup and cast above still run
            // first, so a cast that throws stops the call before the placeholder exists.
            EmptyPlaceholder()
        }
    }
    companion object {
        @JvmField val FACTORY_0  = FactoryDispatcher(0)
        @JvmField val FACTORY_1  = FactoryDispatcher(1)
        @JvmField val FACTORY_2  = FactoryDispatcher(2)
        @JvmField val FACTORY_3  = FactoryDispatcher(3)
        @JvmField val FACTORY_4  = FactoryDispatcher(4)
        @JvmField val FACTORY_5  = FactoryDispatcher(5)
        @JvmField val FACTORY_6  = FactoryDispatcher(6)
        @JvmField val FACTORY_7  = FactoryDispatcher(7)
        @JvmField val FACTORY_8  = FactoryDispatcher(8)
        @JvmField val FACTORY_9  = FactoryDispatcher(9)
        @JvmField val FACTORY_10 = FactoryDispatcher(10)
        @JvmField val FACTORY_11 = FactoryDispatcher(11)
        @JvmField val FACTORY_12 = FactoryDispatcher(12)
        @JvmField val FACTORY_13 = FactoryDispatcher(13)
        @JvmField val FACTORY_14 = FactoryDispatcher(14)
        @JvmField val FACTORY_15 = FactoryDispatcher(15)
        @JvmField val FACTORY_16 = FactoryDispatcher(16)
        @JvmField val FACTORY_17 = FactoryDispatcher(17)
        @JvmField val FACTORY_18 = FactoryDispatcher(18)
        @JvmField val FACTORY_19 = FactoryDispatcher(19)
        @JvmField val FACTORY_20 = FactoryDispatcher(20)
        @JvmField val FACTORY_21 = FactoryDispatcher(21)
        @JvmField val FACTORY_22 = FactoryDispatcher(22)
        @JvmField val FACTORY_23 = FactoryDispatcher(23)
        @JvmField val FACTORY_24 = FactoryDispatcher(24)
        @JvmField val FACTORY_25 = FactoryDispatcher(25)
        @JvmField val FACTORY_26 = FactoryDispatcher(26)
        @JvmField val FACTORY_27 = FactoryDispatcher(27)
        @JvmField val FACTORY_28 = FactoryDispatcher(28)
        @JvmField val FACTORY_29 = FactoryDispatcher(29)
    }
}
