/*
 * Runs the view model's startup in sequence: loads the bundle, then the product by the bundle's
 * product id, then the selected country, stores them on the view model and fills in the product
 * name and bundle info. It then sets the quantity, buy-now and processing flags by whether the
 * bundle is free, applies the country, and wires details-step validation to the recipient
 * identifier state with error, success, finally and default lambdas. Last it launches four sync
 * coroutines, each with its own error handler, plus a collector feeding ItemUpdateLambda.
 */
package app.bundle

import androidx.lifecycle.viewModelScope
import app.checkout12.IndexedFlowCollector
import app.checkout12.QuantityControlsState
import app.model.ItemId
import app.model.ProductType
import app.orderflow.SwitchLambda
import app.ui.compose.MultiActionLambda
import app.util.launchWithErrorHandling
import com.seltavan.common.launchCollecting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Loads the bundle, its product and the selected country, sets up the
 * initial view state and starts the view model's background work.
 */
class StartupCoroutine(
    private val viewModel: ProductBundleViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val quantity = 1
        // The loads run one after another, and an exception from any of them leaves the later view
        // model state unset.
        val bundle = viewModel.getBundleUseCase.load(viewModel.productBundleIdentifier)
        viewModel.selectedBundle = bundle
        val product = viewModel.getProductUseCase.fetchProduct(ItemId(bundle.productId), forceRefresh = false)
        viewModel.orderDraft = product
        val country = viewModel.getSelectedCountryUseCase.loadCountry()
        viewModel.productName.value = product.name
        viewModel.productBundleInfoViewStateHelper.loadBundleInfo(bundle, product)

        // The free and paid branches mirror each other: free shows the formatted price, resets the
        // quantity controls, turns buy-now off and sets isProcessing true and isSubmitting false.
        if (bundle.isFree()) {
            viewModel.checkoutUiState.update { state ->
                state.copy(price = bundle.formattedPrice(false))
            }
            viewModel.quantityState.update { particleId ->
                QuantityControlsState.reset(particleId)
            }
            viewModel.buyNowState.update { particleId ->
                particleId.copy(buyNow = false)
            }
            viewModel.isProcessing.value = true
            viewModel.isSubmitting.value = false
        } else {
            // The third flag holds while quantity is below discountPointsRewardRate, the fourth
            // while it is above 1; with quantity 1 and a rate of 5 this gives (1, true, true,
            // false).
            viewModel.quantityState.value = QuantityControlsState(
                quantity,
                true,
                (quantity < bundle.discountPointsRewardRate),
                quantity > 1
            )
            viewModel.buyNowState.update { particleId ->
                particleId.copy(buyNow = true)
            }
            viewModel.isProcessing.value = false
            viewModel.isSubmitting.value = true
        }

        // This runs after either branch, so the country is applied for free and paid bundles
        // alike.
        viewModel.applySelectedCountry(product, country)

        // Read after the branch, so a paid bundle gives 1 and a free one whatever the reset
        // produced. The default lambda captures this number, so later quantity changes do not
        // reach it.
        val selectedQuantity = viewModel.quantityState.value.quantity
        viewModel.enterDetailsStepValidationHelper.updateQuantity(
            state = null,
            bundle = bundle,
            scope = viewModel.viewModelScope,
            pairs = mk.a_2.r0(
                IndexedFlowCollector(viewModel.recipientIdentifierFieldStateHelper.state.asStateFlow(), 22)
            ),
            onError = ErrorHandlerLambda(viewModel, 0),
            onSuccess = SwitchLambda(viewModel, 5),
            onFinally = MultiActionLambda(viewModel, bundle, product, 21),
            defaultValue = ResolverLambda(viewModel, bundle, selectedQuantity)
        )

        viewModel.launchWithErrorHandling(
            ProductBundleSyncCoroutine(viewModel, null),
            onError = ProductBundleSyncErrorHandler(viewModel, null)
        )
        viewModel.launchWithErrorHandling(
            ProductStateSyncCoroutine(viewModel, null),
            onError = ProductStateSyncErrorHandler(viewModel, null)
        )
        viewModel.launchWithErrorHandling(
            RecipientStateSyncCoroutine(viewModel, null),
            onError = RecipientStateSyncErrorHandler(viewModel, null)
        )
        viewModel.launchWithErrorHandling(
            CheckoutStateSyncCoroutine(viewModel, null),
            onError = CheckoutStateSyncErrorHandler(viewModel, null)
        )

        // isGems becomes ItemUpdateLambda's forceRefresh, so the promo requirement is resolved
        // with refresh only for SELTAVAN_GEMS products.
        val isGems = product.type == ProductType.SELTAVAN_GEMS
        launchCollecting(
            ItemUpdateSourceCoroutine(viewModel, null),
            viewModel.viewModelScope,
            ItemUpdateLambda(viewModel, bundle, isGems)
        )
    }
}
