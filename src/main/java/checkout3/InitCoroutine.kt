/*
 * Runs the screen's start-up: fetches the bundle, then its product, stores both on the view model,
 * then configures the favourites, subscription or purchase, loading, form and recipient delegates,
 * and finally starts price collection. Later steps read what earlier ones stored, and the bundle
 * type picks the subscription or purchase path.
 */
package checkout3

import androidx.lifecycle.viewModelScope
import bundles.BundleCallback
import callbacks.BundleProductCallback
import com.seltavan.common.collectInMain
import delegate.SubscriptionState
import flows.MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import model.ProductRequest
import state.LoadState

/**
 * Loads the bundle and its product, then wires up the view model's delegates.
 */
class InitCoroutine(
    private val viewModel: ProductBundleViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = viewModel.getBundleUseCase.execute(viewModel.bundleArgs)
        viewModel.bundle = bundle
        // Only the exact string SUBSCRIPTION selects the subscription path; this flag is read
        // again below.
        viewModel.isSubscription.value = bundle.type == "SUBSCRIPTION"

        val product = viewModel.getProductUseCase.execute(ProductRequest(bundle.productId), false)
        viewModel.product = product
        viewModel.productName.value = product.name
        // A bundle without player info yields a null service id, which goes to the mapper
        // unchanged.
        val serviceId = bundle.playerInfo?.toServiceId()
        viewModel.serviceType.value = viewModel.serviceMapper.map(serviceId)
        viewModel.favoritesDelegate.load(bundle, product)

        if (viewModel.isSubscription.value) {
            // A null subtitle becomes an empty string.
            viewModel.subscriptionDelegate.state.value =
                SubscriptionState(2, LoadState.InitialOrError, bundle.subtitle ?: "", null, null)
        } else {
            viewModel.purchaseDelegate.setBundle(bundle)
        }

        // The tracker watches the form state plus whichever of the subscription or purchase states
        // matches the bundle type.
        viewModel.loadingTracker.track(
            viewModel.viewModelScope,
            listOf(
                MappedFlow(viewModel.formDelegate.state.asStateFlow(), 22),
                if (viewModel.isSubscription.value) {
                    MappedFlow(viewModel.subscriptionDelegate.state.asStateFlow(), 23)
                } else {
                    MappedFlow(viewModel.purchaseDelegate.state.asStateFlow(), 24)
                },
            ),
        )

        viewModel.formDelegate.setup(
            1,
            bundle,
            viewModel.viewModelScope,
            listOf(MappedFlow(viewModel.productBundleState, 20)),
            ViewModelCallback(viewModel, 6),
            ActionLambda(viewModel, 3),
            BundleProductCallback(viewModel, product, bundle, 24),
            BundleCallback(8, viewModel, bundle),
        )

        viewModel.recipientsDelegate.start(
            viewModel.viewModelScope,
            product.id,
            ActionLambda(viewModel, 4),
            ResultHandler(viewModel, 0),
            DefaultActions.recipientAction,
        )

        // Collects LoadStateCoroutine's amount-and-availability pairs and passes each to
        // PriceCoroutine for tracking.
        collectInMain(LoadStateCoroutine(viewModel), viewModel.viewModelScope, PriceCoroutine(viewModel, bundle))
    }

}
