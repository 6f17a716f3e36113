/*
 * Acts as a single factory type for thirty dependency definitions, with the index given at
 * construction picking which object invoke builds. invoke switches on index, gets each constructor
 * argument from scope.a by class, passes it positionally to the constructor and returns the result
 * as Any. Several branches share the same inputs, such as ProfileRepository, RegionRepository and
 * EmptyCoroutineScope, so all of those branches depend on scope.a supplying them. The companion
 * keeps one ready instance for each of the indices 0 through 22.
 */
package app.di2

import app.checkout.CustomerRepositoryHolder
import app.checkout.LoginViewModelFactory
import app.checkout.LoginSuccessFlow
import app.checkout.ValidationUseCase
import app.checkout.GemTransferUseCase
import app.checkout.SettingsSnapshotBuilder
import app.checkout.GemsUpdater
import app.checkout.ProfileRepositoryProvider
import app.checkout.CalraTorCycleCalculator
import app.checkout.LanguageUpdater
import app.checkout.CdpFtueController
import app.checkout.ImageRepositoryHolder4
import app.checkout.GemsHolder
import app.checkout.ProfileHolder2
import app.checkout.GetGemsTransferFeeUseCase
import app.checkout.LoginUseCase
import app.checkout.GetProfileImageUseCase
import app.checkout.LocaleProvider
import app.checkout.LanguageDependencies
import app.checkout.NotificationsDependencies
import app.checkout.ValidationGateway
import app.checkout.SearchInsightsHolder
import checkout.PaymentRepositoryHolder
import checkout.ProfileRepositoryHolder
import checkout.ProfileRepositoryWrapper
import checkout.SettingsRepositoryHolder
import app.checkout.ValidationRepositoryHolder

import app.analytics3.LogInTracker
import app.analytics3.ProfileUpdateLauncher
import app.analytics3.ProfileDependencies
import app.analytics3.SignUpAnalyticsTracker

import app.analytics4.AlgoliaEventTracker

import app.data.TimeUtils

import data.manager.ProductRepository
import data.manager.PurchaseSync

import app.payments.AuthRepository
import app.payments.ConfigRepository
import payments.GemsRepository
import app.payments.NotificationsRepository
import app.payments.PaymentRepository
import payments.ProfileRepository
import payments.ResultHolder
import app.payments.SettingsRepository

import app.profile2.ProfileUpdateUseCase

import app.repository.CustomerRepository
import app.repository.LanguageResolver
import app.repository.RegionRepository

import app.calrator.gate.BiometricsManager
import app.calrator.gate.CalraTorProvider

import app.startup.AppActions
import app.coroutines.EmptyCoroutineScope

import app.analytics.AnalyticsManager
import appinfo.AppInfoProvider

import kotlin.jvm.internal.Lambda

// Builds the dependency selected by index, resolving its arguments from the scope.
class ServiceDefinitions(@JvmField val index: Int): Lambda<Any>(2), xs.n_2<vx.b_2, org.koin.core.parameter.ParametersHolder, Any> {

    /**
     * Every branch calls a constructor, so each invoke returns a new object. Index 29 and any
     * value not listed, negative or larger, falls to the else branch and yields
     * ProfileDependencies. Arguments written inline are looked up left to right in the order of
     * the constructor parameters.
     */
    override fun invoke(scope: vx.b_2, parameters: org.koin.core.parameter.ParametersHolder): Any = when (index) {
        0 -> {
            CalraTorCycleCalculator(scope.a(null, ProductRepository::class, null), scope.a(null, TimeUtils::class, null))
        }
        1 -> {
            GetProfileImageUseCase(scope.a(null, ConfigRepository::class, null))
        }
        2 -> {
            // Branches 2, 8, 10, 12, 13, 18, 21 and 25 all take a ProfileRepository from the scope
            // as their first argument.
            LocaleProvider(scope.a(null, ProfileRepository::class, null))
        }
        3 -> {
            LanguageDependencies(scope.a(null, LanguageResolver::class, null))
        }
        4 -> {
            LanguageUpdater(scope.a(null, LanguageResolver::class, null), scope.a(null, AppActions::class, null), scope.a(null, ProfileRepository::class, null))
        }
        5 -> {
            // Branches 5, 9 and 19 each take only a GemsRepository.
            GetGemsTransferFeeUseCase(scope.a(null, GemsRepository::class, null))
        }
        6 -> {
            CustomerRepositoryHolder(scope.a(null, CustomerRepository::class, null))
        }
        7 -> {
            SettingsRepositoryHolder(scope.a(null, SettingsRepository::class, null))
        }
        8 -> {
            ProfileRepositoryWrapper(scope.a(null, ProfileRepository::class, null))
        }
        9 -> {
            GemsUpdater(scope.a(null, GemsRepository::class, null))
        }
        10 -> {
            ProfileHolder2(scope.a(null, ProfileRepository::class, null))
        }
        11 -> {
            // Seven lookups happen in the order of these locals. The constructor below takes
            // profileRepository before signUpAnalyticsTracker, the reverse of their lookup order,
            // so changing the order of the locals does not move any argument.
            val authRepository: AuthRepository = scope.a(null, AuthRepository::class, null)
            val profileUpdateUseCase: ProfileUpdateUseCase = scope.a(null, ProfileUpdateUseCase::class, null)
            val biometricsManager: BiometricsManager = scope.a(null, BiometricsManager::class, null)
            val languageResolver: LanguageResolver = scope.a(null, LanguageResolver::class, null)
            val signUpAnalyticsTracker: SignUpAnalyticsTracker = scope.a(null, SignUpAnalyticsTracker::class, null)
            val profileRepository: ProfileRepository = scope.a(null, ProfileRepository::class, null)
            val regionRepository: RegionRepository = scope.a(null, RegionRepository::class, null)
            LoginSuccessFlow(authRepository, profileUpdateUseCase, biometricsManager, languageResolver, profileRepository, signUpAnalyticsTracker, regionRepository)
        }
        12 -> {
            ProfileRepositoryHolder(scope.a(null, ProfileRepository::class, null))
        }
        13 -> {
            GemTransferUseCase(scope.a(null, ProfileRepository::class, null))
        }
        14 -> {
            // Branches 14, 16 and 17 each wrap a ResultHolder from the scope, differing only in
            // the class built around it.
            ValidationUseCase(scope.a(null, ResultHolder::class, null))
        }
        15 -> {
            ImageRepositoryHolder4(scope.a(null, ConfigRepository::class, null))
        }
        16 -> {
            ValidationGateway(scope.a(null, ResultHolder::class, null))
        }
        17 -> {
            ValidationRepositoryHolder(scope.a(null, ResultHolder::class, null))
        }
        18 -> {
            ProfileRepositoryProvider(scope.a(null, ProfileRepository::class, null))
        }
        19 -> {
            GemsHolder(scope.a(null, GemsRepository::class, null))
        }
        20 -> {
            PaymentRepositoryHolder(scope.a(null, PaymentRepository::class, null))
        }
        21 -> {
            LoginUseCase(scope.a(null, ProfileRepository::class, null), scope.a(null, BiometricsManager::class, null))
        }
        22 -> {
            // LanguageUpdater is requested from scope.a by class here, not built inline as branch
            // 4 does, so this branch relies on scope.a supplying one.
            val authRepository: AuthRepository = scope.a(null, AuthRepository::class, null)
            val biometricsManager: BiometricsManager = scope.a(null, BiometricsManager::class, null)
            val languageUpdater: LanguageUpdater = scope.a(null, LanguageUpdater::class, null)
            val profileUpdateUseCase: ProfileUpdateUseCase = scope.a(null, ProfileUpdateUseCase::class, null)
            val logInTracker: LogInTracker = scope.a(null, LogInTracker::class, null)
            // The constructor takes logInTracker third although it is looked up last. The locals
            // keep the lookup order independent of this parameter order.
            LoginViewModelFactory(authRepository, biometricsManager, logInTracker, languageUpdater, profileUpdateUseCase)
        }
        23 -> {
            // Branches 23 and 24 take the same two inputs, a coroutine scope and PurchaseSync, in
            // the same order.
            SearchInsightsHolder(scope.a(null, EmptyCoroutineScope::class, null), scope.a(null, PurchaseSync::class, null))
        }
        24 -> {
            AlgoliaEventTracker(scope.a(null, EmptyCoroutineScope::class, null), scope.a(null, PurchaseSync::class, null))
        }
        25 -> {
            CdpFtueController(scope.a(null, ProfileRepository::class, null))
        }
        26 -> {
            NotificationsDependencies(scope.a(null, NotificationsRepository::class, null), scope.a(null, EmptyCoroutineScope::class, null))
        }
        27 -> {
            // Six lookups run left to right, analytics first and profile repository last, matching
            // the parameter order of SettingsSnapshotBuilder.
            SettingsSnapshotBuilder(scope.a(null, AnalyticsManager::class, null), scope.a(null, AppInfoProvider::class, null), scope.a(null, LanguageResolver::class, null), scope.a(null, CalraTorProvider::class, null), scope.a(null, RegionRepository::class, null), scope.a(null, ProfileRepository::class, null))
        }
        28 -> {
            // Branch 28 and the else branch resolve the same four inputs in the same order. Both
            // pass them as coroutine scope, region, analytics, profile, differing only in the
            // class built.
            val analyticsManager: AnalyticsManager = scope.a(null, AnalyticsManager::class, null)
            val coroutineScope: EmptyCoroutineScope = scope.a(null, EmptyCoroutineScope::class, null)
            val regionRepository: RegionRepository = scope.a(null, RegionRepository::class, null)
            val profileRepository: ProfileRepository = scope.a(null, ProfileRepository::class, null)
            ProfileUpdateLauncher(coroutineScope, regionRepository, analyticsManager, profileRepository)
        }
        else -> {
            val analyticsManager: AnalyticsManager = scope.a(null, AnalyticsManager::class, null)
            val coroutineScope: EmptyCoroutineScope = scope.a(null, EmptyCoroutineScope::class, null)
            val regionRepository: RegionRepository = scope.a(null, RegionRepository::class, null)
            val profileRepository: ProfileRepository = scope.a(null, ProfileRepository::class, null)
            ProfileDependencies(coroutineScope, regionRepository, analyticsManager, profileRepository)
        }
    }

    /**
     * Shared instances for indices 0 to 22, so one object per definition can be reused instead of
     * constructing a new ServiceDefinitions each time. Indices 23 to 28 and the else case have no
     * entry here and are reached only through an instance created with that index.
     */
    companion object {
        /**
         * factory0 builds CalraTorCycleCalculator. Each field's number equals the index it passes,
         * so factoryN maps to branch N.
         */
        @JvmField val factory0: ServiceDefinitions = ServiceDefinitions(0)
        @JvmField val factory1: ServiceDefinitions = ServiceDefinitions(1)
        @JvmField val factory2: ServiceDefinitions = ServiceDefinitions(2)
        @JvmField val factory3: ServiceDefinitions = ServiceDefinitions(3)
        @JvmField val factory4: ServiceDefinitions = ServiceDefinitions(4)
        @JvmField val factory5: ServiceDefinitions = ServiceDefinitions(5)
        @JvmField val factory6: ServiceDefinitions = ServiceDefinitions(6)
        @JvmField val factory7: ServiceDefinitions = ServiceDefinitions(7)
        @JvmField val factory8: ServiceDefinitions = ServiceDefinitions(8)
        @JvmField val factory9: ServiceDefinitions = ServiceDefinitions(9)
        @JvmField val factory10: ServiceDefinitions = ServiceDefinitions(10)
        @JvmField val factory11: ServiceDefinitions = ServiceDefinitions(11)
        @JvmField val factory12: ServiceDefinitions = ServiceDefinitions(12)
        @JvmField val factory13: ServiceDefinitions = ServiceDefinitions(13)
        @JvmField val factory14: ServiceDefinitions = ServiceDefinitions(14)
        @JvmField val factory15: ServiceDefinitions = ServiceDefinitions(15)
        @JvmField val factory16: ServiceDefinitions = ServiceDefinitions(16)
        @JvmField val factory17: ServiceDefinitions = ServiceDefinitions(17)
        @JvmField val factory18: ServiceDefinitions = ServiceDefinitions(18)
        @JvmField val factory19: ServiceDefinitions = ServiceDefinitions(19)
        @JvmField val factory20: ServiceDefinitions = ServiceDefinitions(20)
        @JvmField val factory21: ServiceDefinitions = ServiceDefinitions(21)
        /**
         * factory22 selects the LoginViewModelFactory branch. Renumbering a branch means changing
         * the matching field here too, since the field name and its argument must agree.
         */
        @JvmField val factory22: ServiceDefinitions = ServiceDefinitions(22)
    }
}
