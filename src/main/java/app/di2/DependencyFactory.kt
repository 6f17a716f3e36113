/*
 * Builds objects for a dependency-injection container. Each DependencyFactory instance fits Koin's
 * definition shape, a function from Scope and ParametersHolder to Any, and carries one fixed index
 * that picks the class it constructs. The companion creates thirty shared instances, indexes 0
 * through 29, so registrations can pass a prebuilt factory instead of a lambda. When Koin calls
 * invoke, the branch for that index calls the matching constructor and fills every argument with
 * scope.get(), whose requested type Kotlin infers from the constructor parameter. The
 * ParametersHolder is never read, so parameters supplied at lookup have no effect.
 */
package app.di2

import app.checkout.AnalyticsHolder
import app.checkout.AppUpgradeHolder
import app.checkout.AuthCheckUseCase
import app.checkout.BiometricsDependencies
import app.checkout.CartRepositoryHolder
import app.checkout.CustomUserIdUpdater
import app.checkout.FaqHolder
import app.checkout.FirstTimeExperienceHolder
import app.checkout.FirstTimeExperienceHolder2
import app.checkout.GemsSource
import app.checkout.GemsSyncUseCase
import app.checkout.ImageDependencies
import app.checkout.ImageHolder
import app.checkout.LoginEventHandler
import app.checkout.LoginOrRegisterFlow
import app.checkout.OrdersDependencies
import app.checkout.OrdersGateway
import app.checkout.OrdersRepositoryHolder
import app.checkout.PaymentRequestUseCase
import app.checkout.ProfileGateway
import app.checkout.ProfileHolder
import app.checkout.ProfileRepositoryHolder
import app.checkout.PromoCodeRepositoryHolder
import app.repository.RemoteConfigHolder
import app.checkout.RemoteConfigHolder2
import app.checkout.RemoteConfigProvider
import app.checkout.RemoteConfigSource
import app.checkout.RemoteConfigUseCase
import app.checkout.RemoteConfigUseCaseHolder
import app.checkout.SearchHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The index is set at construction and is the only state. The same instance can be invoked any
 * number of times, and each call builds a new object.
 */
class DependencyFactory(private val index: Int) : (Scope, ParametersHolder) -> Any {
    companion object {
        /**
         * What each field builds comes only from its index in invoke. For example, pairFactory (0)
         * yields GemsSyncUseCase and controllerFactory (8) yields OrdersRepositoryHolder.
         */
        val pairFactory = DependencyFactory(0)
        val adapterFactory = DependencyFactory(1)
        val mapperFactory = DependencyFactory(2)
        val handlerFactory = DependencyFactory(3)
        val providerFactory = DependencyFactory(4)
        val clientFactory = DependencyFactory(5)
        val loaderFactory = DependencyFactory(6)
        val reporterFactory = DependencyFactory(7)
        val controllerFactory = DependencyFactory(8)
        val resolverFactory = DependencyFactory(9)
        val coordinatorFactory = DependencyFactory(10)
        val trackerFactory = DependencyFactory(11)
        val cacheFactory = DependencyFactory(12)
        val sorterFactory = DependencyFactory(13)
        val fetcherFactory = DependencyFactory(14)
        val binderFactory = DependencyFactory(15)
        val notifierFactory = DependencyFactory(16)
        val observerFactory = DependencyFactory(17)
        val validatorFactory = DependencyFactory(18)
        val balancerFactory = DependencyFactory(19)
        val monitorFactory = DependencyFactory(20)
        val builderFactory = DependencyFactory(21)
        val scannerFactory = DependencyFactory(22)
        val exporterFactory = DependencyFactory(23)
        val importerFactory = DependencyFactory(24)
        val retryFactory = DependencyFactory(25)
        val throttleFactory = DependencyFactory(26)
        val limiterFactory = DependencyFactory(27)
        val syncFactory = DependencyFactory(28)
        /**
         * dispatchFactory holds index 29, which has no branch of its own and is served by the else
         * branch of invoke.
         */
        val dispatchFactory = DependencyFactory(29)
    }
    /**
     * Arguments are resolved left to right in constructor order. If the scope has no definition
     * for a needed type, Koin's get throws and nothing is built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = when (index) {
        0 -> GemsSyncUseCase(scope.get(), scope.get())
        1 -> ProfileRepositoryHolder(scope.get())
        2 -> ProfileGateway(scope.get())
        3 -> ProfileHolder(scope.get())
        4 -> AuthCheckUseCase(scope.get())
        5 -> GemsSource(scope.get())
        6 -> OrdersGateway(scope.get())
        7 -> OrdersDependencies(scope.get())
        8 -> OrdersRepositoryHolder(scope.get())
        9 -> ImageDependencies(scope.get())
        // Index 10 resolves five dependencies and index 21 resolves seven, so every one of them
        // must be registered before these factories run.
        10 -> LoginEventHandler(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
        11 -> CartRepositoryHolder(scope.get())
        12 -> AppUpgradeHolder(scope.get())
        13 -> PromoCodeRepositoryHolder(scope.get())
        14 -> FaqHolder(scope.get())
        15 -> FirstTimeExperienceHolder(scope.get())
        16 -> FirstTimeExperienceHolder2(scope.get())
        17 -> CustomUserIdUpdater(scope.get(), scope.get())
        18 -> AnalyticsHolder(scope.get())
        19 -> PaymentRequestUseCase(scope.get(), scope.get())
        20 -> BiometricsDependencies(scope.get(), scope.get())
        21 -> LoginOrRegisterFlow(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
        22 -> SearchHolder(scope.get())
        23 -> ImageHolder(scope.get())
        24 -> RemoteConfigUseCaseHolder(scope.get())
        25 -> RemoteConfigHolder2(scope.get())
        26 -> RemoteConfigUseCase(scope.get())
        27 -> RemoteConfigSource(scope.get())
        // Index 28 is the last explicit case. Index 29, negative values and anything above 29 all
        // reach else and build RemoteConfigHolder from app.repository, not from app.checkout like
        // the classes above.
        28 -> RemoteConfigProvider(scope.get())
        else -> RemoteConfigHolder(scope.get())
    }
}
