/*
 * Restores a SettingsViewModel's screen in a fixed order: it awaits the country and the image
 * lookup, publishes a default UI state, and only then starts the checkout session with both
 * values. The bundle selector is bound after the session exists because its enabling flow reads
 * the session's selection. Saved selection, country and configuration are re-applied last, so they
 * override the defaults set above.
 */
package app.checkout6

import app.common.PriceFormat
import app.model.Product
import app.ui.price.PriceState
import app.ui.section.ButtonState
import app.ui.section.SectionState
import app.ui.host.ValidationState as LoadingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * Initialization routine of SettingsViewModel.
 *
 * Loads the image URL and the country in parallel, publishes the initial UI state, starts
 * the checkout session and binds the bundle selection. Afterwards the values kept in the
 * saved state are restored.
 *
 * Returns Unit when a saved configuration was applied, null otherwise.
 */
internal suspend fun CoroutineScope.initContinuation(
    owner: SettingsViewModel,
    product: Product,
    selectedProductBundleFlow: Flow<*>,
): Unit? {
    // Both lookups start before either await, so they run concurrently; the await order only fixes
    // which result is read first.
    val imageUrlDeferred = async { resolveUrlContinuation(product, owner) }
    val countryDeferred = async { fetchConfigContinuation(owner) }
    val country = countryDeferred.await()
    val imageUrl = imageUrlDeferred.await()
    owner.uiState.value = SettingsUiState(
        SectionState(LoadingState.InitialOrError, null),
        false,
        PriceState(null, PriceFormat.Default, true, "", "", null, null, null),
        ButtonState(true, false, false),
        false,
        null,
    )
    owner.checkoutSession.start(country, product.sku, product.price, product.brand, imageUrl, "")
    val scope = owner.scope
    val session = owner.checkoutSession
    // One flow that emits true while the session holds any selection and false while it is null.
    val selectionFlows = listOf(session.selection.asStateFlow().map { it != null })
    owner.bundleSelector.bind(
        scope,
        selectionFlows,
        selectedProductBundleFlow,
        { bundle -> owner.onBundleSelected(bundle) },
        { owner.updateErrorState(null) },
        { owner.onQuantityChanged(product) },
        { owner.onCheckoutClicked(product) },
    )
    val pendingSelection = owner.pendingSelectionId
    if (pendingSelection != null) {
        // The pending id is applied to the session and written back unchanged.
        session.restoreSelection(pendingSelection)
        owner.pendingSelectionId = pendingSelection
    }
    val savedCode = owner.savedCountryCode
    if (savedCode != null) {
        // An unknown code leaves the loaded country in the session and the saved code as it was.
        val savedCountry = owner.countryLookup.repository.findByCode(savedCode)
        if (savedCountry != null) {
            owner.checkoutSession.setCountry(savedCountry)
            owner.savedCountryCode = savedCountry.code
        }
    }
    val savedConfiguration = owner.savedConfiguration
    if (savedConfiguration != null) {
        owner.updateConfigurationState(savedConfiguration)
        // A non-null result tells the caller that a saved configuration was applied.
        return Unit
    }
    return null
}
