/*
 * Runs the startup sequence for a product bundle screen as a suspend function over a coroutine
 * scope. It loads the bundle, then the product named by the bundle's productId, then the selected
 * country, and stores each result on the host. Afterwards it hands flows and callbacks to the
 * host's helpers so they can react to later field changes. Each load is awaited in turn, so a
 * failing load stops every step after it.
 */
package checkout4

import app.model.ItemId
import app.session.ScopeProvider
import kotlinx.coroutines.CoroutineScope
import mapping.MappedFlow
import tv.p0_2

class StartupCoroutine(private val host: ProductBundleViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        // Must come first, because the product lookup below and every helper setup use this
        // bundle.
        val productBundle =
            host.getBundleUseCase.load(
                host.productBundleIdentifier
            )
        host.bundleInfo = productBundle
        val product =
            host.getProductUseCase.fetchProduct(
                ItemId(productBundle.productId),
                cachedResultOnly = false
            )
        host.productBundle = product
        val country =
            host.getSelectedCountryUseCase.loadCountry()
        ProductBundleViewModel.loadProductInfoGif(
            host,
            country
        )
        // Set before the helper callbacks are registered. Those callbacks read this flow each time
        // they run, so they see this name or any later value, with null turned into "".
        host.recipientNameFlow.setValue(product.name)
        host.bundleDetailViewModel.loadBundleInfo(
            bundlesVM = productBundle,
            productInfo = product
        )
        host.variableInputStepStateHelper.update(
            brandVariantDataMap = productBundle
        )
        val productBundleBottomButtonsHelper =
            host.productBundleBottomButtonsHelper
        val scope =
            ScopeProvider.getScope(receiver = host)
        // The cart receives two derived flows, one from detail-step validation and one from the
        // variable-input step state.
        productBundleBottomButtonsHelper.loadCart(
            scope = scope,
            argsState = listOf(
                MappedFlow(p0_2(host.enterDetailsStepValidationHelper.state), 29),
                ResultFlow(p0_2(host.variableInputStepStateHelper.stateFlow), 0)
            )
        )
        val enterDetailsStepValidationHelper =
            host.enterDetailsStepValidationHelper
        val scope2 =
            ScopeProvider.getScope(receiver = host)
        val items =
            listOf(
                MappedFlow(p0_2(host.recipientIdentifierFieldStateHelper.flow), 25),
                MappedFlow(p0_2(host.emailFieldStateHelper.flow), 26)
            )
        enterDetailsStepValidationHelper.updateQuantity(
            quantity = 1,
            brandVariantDataMap = productBundle,
            scope = scope2,
            customerIdentifierFields = items,
            customerNameToBundle = {
                host.recipientNameFlow.getValue() ?: ""
            },
            currencyCodeToDetailsWarning = {
                host.getString(resourceString = R.string.recipient_details_message_gems_before)
            },
            customerDetailsToBundle = {
                host.recipientNameFlow.getValue() ?: ""
            },
            filterCartItems = { cartItems ->
                cartItems.any {
                    // True when at least one cart item belongs to another bundle, and an empty
                    // cart gives false.
                    it.brandVariantId != productBundle.productBundleId
                }
            }
        )
        // Uses a separately obtained scope for the recipient details views.
        host.recipientDetailsViewsStateHelper.load(
            scope = ScopeProvider.getScope(receiver = host),
            productId = product.productId,
            currencyCodeToDetailsWarning = {
                host.getString(resourceString = R.string.recipient_details_message_gems)
            },
            customerDetailsToBundle = {
                host.recipientNameFlow.getValue() ?: ""
            },
            customerDetailsFilter = NullCheckLambda.stringNullCheck
        )
    }
}
