/*
 * Loads the bundle, its product and the country, then shapes header, quantity, recipient and
 * action state by bundle kind: free, upsell or regular. Several background loads are then started,
 * each passing its result to its own callback, and the combined quantity, recipient and profile
 * flow is collected into resultState. selectedBundle and pendingRequest are set here; routeAction,
 * submitDraft and validateRecipient read them, the latter two with !!.
 */
package app.checkout12

import app.lifecycle.scope
import app.model.ProductIdentifier
import app.model.ProductType
import app.shop.ui.emptyTextFieldState
import app.model.recipientInputConfig
import app.payment4.launchRequest
import app.ui.host.ValidationState
import com.seltavan.common.collectInScope
import kotlinx.coroutines.flow.update

internal suspend fun ProductBundleViewModel.initializeSession() {
    // Every bundle starts with a quantity of one.
    val quantity = 1
    val bundle = bundleIdentifierLoader(productBundleIdentifier)
    selectedBundle = bundle
    val product = productLoader.load(ProductIdentifier(bundle.productId), false)
    pendingRequest = product
    isGemsProduct = product.productType == ProductType.SELTAVAN_GEMS
    val country = countryLoader.loadCountry()
    productName.value = product.name
    bundleDetailViewModel.bindSelection(bundle, product)
    when {
        // isFree is tested first, so a bundle that is both free and upsell gets the free layout,
        // with every input disabled.
        bundle.isFree() -> {
            headerState.update { it.copy(step = null) }
            quantityState.update { it.copy(isEnabled = false) }
            recipientFieldState.update { it.copy(isVisible = false) }
            actionState.update { it.copy(isEnabled = false) }
            showClaimButton.value = true
            showPurchaseButtons.value = false
        }

        bundle.isUpsellBundle -> {
            headerState.update { it.copy(step = null) }
            // The third flag is true below maxQuantity and the fourth above one, so quantity 1
            // with maxQuantity 3 gives QuantityState(1, true, true, false).
            quantityState.value = QuantityState(quantity, true, (quantity < bundle.maxQuantity), (quantity > 1))
            recipientFieldState.update { it.copy(isVisible = false) }
            actionState.update { it.copy(isEnabled = true) }
            showClaimButton.value = false
            showPurchaseButtons.value = true
        }
        else -> {
            headerState.update { it.copy(step = 1) }
            // Regular bundles show the recipient field, prefilled with defaultRecipient or falling
            // back to an empty string when it is null.
            recipientFieldState.value = RecipientFieldState(
                true,
                2,
                ValidationState.InitialOrError,
                bundle.defaultRecipient ?: "",
                emptyTextFieldState(),
                recipientInputConfig(null, bundle),
                null,
            )
            quantityState.update { it.copy(isEnabled = false) }
            actionState.update { it.copy(isEnabled = true) }
            showClaimButton.value = false
            showPurchaseButtons.value = true
        }
    }
    applyCountry(product, country)

    launchRequest(request = { loadBalance() }, onSuccess = { onBalanceLoaded(it) })
    launchRequest(request = { loadPaymentMethods() }, onSuccess = { onPaymentMethodsLoaded(it) })
    // This is the same split as the when above: regular bundles load recipient history, while free
    // and upsell bundles load suggestions.
    if (!bundle.isFree() && !bundle.isUpsellBundle) {
        launchRequest(request = { loadRecipientHistory() }, onSuccess = { onRecipientHistoryLoaded(it) })
    } else {
        launchRequest(request = { loadSuggestions() }, onSuccess = { onSuggestionsLoaded(it) })
    }
    launchRequest(request = { loadFavoriteState() }, onSuccess = { onFavoriteStateLoaded(it) })
    launchRequest(request = { fetchConfig() }, onSuccess = { onProfileFlowLoaded(it) })

    // This is the same test as isGemsProduct; it stays fixed for the session and is passed to
    // every resultState call.
    val showMangopay = product.productType == ProductType.SELTAVAN_GEMS
    collectInScope({ combineFlows() }, scope()) { combinedState ->
        resultState(combinedState, bundle, showMangopay)
    }
}
