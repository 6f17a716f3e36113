/*
 * Creates objects for a dependency container by number. Each DefinitionFactory2 holds one fixed
 * index, and invoking it with a Scope runs the matching branch, takes that branch's dependencies
 * from the scope with get, and returns a new instance typed only as Any. The companion object
 * keeps one prebuilt factory for each index from 0 to 29. Dependencies are looked up again on
 * every call, so no state is kept between calls.
 */
package app.di2

import app.checkout.AppCallbackAdapter
import app.checkout.BundlePricing
import app.checkout.CartItemCountChecker
import app.checkout.CartRepositoryHolder
import app.checkout.CartRepositoryWrapper
import app.checkout.CdpRepositoryHolder
import app.checkout.CheckoutUseCase
import app.checkout.DelegatingHandler
import app.checkout.FavoritesRepositoryWrapper
import app.checkout.GetCartUseCase
import app.checkout.ImageHolder3
import app.checkout.ObjectHolder
import app.checkout.PaymentGateway
import app.checkout.PaymentHolder
import app.checkout.PaymentHolder2
import app.checkout.PaymentProcessor
import app.checkout.PaymentRepositoryCarrier
import app.checkout.PaymentRepositoryHolder2
import app.checkout.PaymentRepositoryHolder3
import app.checkout.PaymentRepositoryOwner
import app.checkout.ProfileFlowHolder
import app.checkout.ScreenTracker
import app.checkout.ServiceMapper
import app.checkout.CalraTorUseCase
import app.checkout.TaggedWrapper
import app.checkout.ValidationItemsBuilder
import app.checkout.GemsRepositoryHolder
import app.checkout.CountryLoader
import app.checkout.WrapperAdapter
import app.cdp.CdpRepositoryHolderF
import app.payments.CheckoutService
import app.payments.ConfigRepository
import app.payments.GemsRepository
import app.payments.PaymentRepository
import app.payments.ProfileRepository
import app.payments.ResultHolder
import app.repository.CdpRepository
import app.repository.FavoritesRepository
import app.repository.RegionRepository
import data.manager.ProductRepository
import app.analytics.AnalyticsManager
import sx.ParametersHolder
import vx.Scope
import app.coroutines.EmptyCoroutineScope
import kotlin.jvm.internal.Lambda

/**
 * The index is set at construction and is the only state, so any two-argument function from Scope
 * and ParametersHolder to Any can be replaced by one of these factories.
 */
class DefinitionFactory2(val index: Int) : Lambda<Any>(2), (Scope, ParametersHolder) -> Any {
    /**
     * Every branch ends in a constructor call, so invoking the same factory twice gives two
     * distinct objects; whether their dependencies are shared depends on the scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Indices 0 to 28 each have a branch; any other value, such as 29, a negative number or
        // anything above 29, falls through to ServiceMapper.
        return when (index) {
            0 -> FavoritesRepositoryWrapper(scope.get<FavoritesRepository>())
            1 -> ProfileFlowHolder(scope.get<ProfileRepository>())
            // Indices 2, 3, 4, 7 and 9 all take a CheckoutService, and 10, 11, 14 to 18, 25 and 27
            // all take a PaymentRepository, so the index alone decides which wrapper comes back.
            2 -> CartItemCountChecker(scope.get<CheckoutService>())
            3 -> CheckoutUseCase(scope.get<CheckoutService>())
            4 -> GetCartUseCase(scope.get<CheckoutService>())
            5 -> ImageHolder3(scope.get<ConfigRepository>())
            6 -> CountryLoader(scope.get<RegionRepository>())
            7 -> CartRepositoryHolder(scope.get<CheckoutService>())
            8 -> {
                // Dependencies are resolved in this order, then passed in constructor order
                val coroutineScope = scope.get<EmptyCoroutineScope>()
                val analyticsManager = scope.get<AnalyticsManager>()
                val profileRepository = scope.get<ProfileRepository>()
                val regionRepository = scope.get<RegionRepository>()
                // For example, regionRepository is looked up fourth but passed as the second
                // argument.
                ScreenTracker(
                    coroutineScope, regionRepository,
                    analyticsManager, profileRepository
                )
            }
            9 -> CartRepositoryWrapper(scope.get<CheckoutService>())
            10 -> PaymentProcessor(scope.get<PaymentRepository>())
            11 -> PaymentHolder2(scope.get<PaymentRepository>())
            12 -> {
                val configRepository = scope.get<ConfigRepository>()
                // ObjectHolder takes no constructor argument, so the repository is assigned as a
                // property. Because also returns the object after that assignment, the caller
                // never sees an ObjectHolder whose configRepository is unset.
                ObjectHolder().also { it.configRepository = configRepository }
            }
            // Like ValidationItemsBuilder at index 20 and the ServiceMapper fallback, this branch
            // makes no lookup in the scope.
            13 -> BundlePricing()
            14 -> PaymentRepositoryHolder3(scope.get<PaymentRepository>())
            15 -> PaymentHolder(scope.get<PaymentRepository>())
            16 -> PaymentGateway(scope.get<PaymentRepository>())
            17 -> PaymentRepositoryHolder2(scope.get<PaymentRepository>())
            18 -> TaggedWrapper(scope.get<PaymentRepository>())
            // The arguments are resolved left to right, so ProductRepository is fetched before
            // ConfigRepository.
            19 -> CalraTorUseCase(scope.get<ProductRepository>(), scope.get<ConfigRepository>())
            20 -> ValidationItemsBuilder()
            21 -> GemsRepositoryHolder(scope.get<GemsRepository>())
            22 -> CdpRepositoryHolder(scope.get<CdpRepository>())
            23 -> CdpRepositoryHolderF(scope.get<CdpRepository>())
            24 -> {
                val configRepository = scope.get<ConfigRepository>()
                AppCallbackAdapter().also { it.configRepository = configRepository }
            }
            25 -> PaymentRepositoryCarrier(scope.get<PaymentRepository>())
            26 -> {
                val resultHolder = scope.get<ResultHolder>()
                // This follows the same pattern as index 12, but with a ResultHolder; index 28
                // passes its ResultHolder through the constructor instead.
                WrapperAdapter().also { it.resultHolder = resultHolder }
            }
            27 -> PaymentRepositoryOwner(scope.get<PaymentRepository>())
            28 -> DelegatingHandler(scope.get<ResultHolder>())
            else -> ServiceMapper()
        }
    }

    /**
     * Each factory is created once, when the companion object is initialized, and the number in
     * its name equals the index it was built with.
     */
    companion object {
        val factoryDefinition0 = DefinitionFactory2(0)
        val factoryDefinition1 = DefinitionFactory2(1)
        val factoryDefinition2 = DefinitionFactory2(2)
        val factoryDefinition3 = DefinitionFactory2(3)
        val factoryDefinition4 = DefinitionFactory2(4)
        val factoryDefinition5 = DefinitionFactory2(5)
        val factoryDefinition6 = DefinitionFactory2(6)
        val factoryDefinition7 = DefinitionFactory2(7)
        val factoryDefinition8 = DefinitionFactory2(8)
        val factoryDefinition9 = DefinitionFactory2(9)
        val factoryDefinition10 = DefinitionFactory2(10)
        val factoryDefinition11 = DefinitionFactory2(11)
        val factoryDefinition12 = DefinitionFactory2(12)
        val factoryDefinition13 = DefinitionFactory2(13)
        val factoryDefinition14 = DefinitionFactory2(14)
        val factoryDefinition15 = DefinitionFactory2(15)
        val factoryDefinition16 = DefinitionFactory2(16)
        val factoryDefinition17 = DefinitionFactory2(17)
        val factoryDefinition18 = DefinitionFactory2(18)
        val factoryDefinition19 = DefinitionFactory2(19)
        val factoryDefinition20 = DefinitionFactory2(20)
        val factoryDefinition21 = DefinitionFactory2(21)
        val factoryDefinition22 = DefinitionFactory2(22)
        val factoryDefinition23 = DefinitionFactory2(23)
        val factoryDefinition24 = DefinitionFactory2(24)
        val factoryDefinition25 = DefinitionFactory2(25)
        val factoryDefinition26 = DefinitionFactory2(26)
        val factoryDefinition27 = DefinitionFactory2(27)
        val factoryDefinition28 = DefinitionFactory2(28)
        /**
         * Index 29 has no branch of its own, so this factory always returns a ServiceMapper.
         */
        val factoryDefinition29 = DefinitionFactory2(29)
    }
}
