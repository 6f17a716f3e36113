/*
 * Chooses the recipient step from the first non-null bundle state. With no bundle items, it turns
 * off multi-input mode and gives the settings holder the product and a flow of bundle selections.
 * Otherwise it turns on multi-input mode, passes the bundle items to the recipient view model and
 * clears the settings holder's UI state.
 */
package app.checkout4

import app.checkout6.BundlesStepHolder
import app.checkout6.RecipientViewModel
import app.checkout6.SettingsViewModel
import app.model.Product
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class RefreshItemsTask(
    private val viewModel: CheckoutViewModel,
    private val selectedRef: Ref.ObjectRef<Product>
) {
    suspend fun run() {
        val bundleState = (viewModel.bundlesStepHolder as BundlesStepHolder).bundleState
        // Suspends until bundleState emits a non-null value. A null bundle and a null items list
        // both become an empty list.
        val selectedBundles = bundleState.filterNotNull().map { it.bundle }.first()?.items.orEmpty()
        if (selectedBundles.isEmpty()) {
            viewModel.useMultiInputRecipient = false
            // The selections are passed as a flow, not as a single value.
            val selection = (viewModel.bundlesStepHolder as BundlesStepHolder).bundleState
                .filterNotNull()
                .map { it.selection }
            (viewModel.recipientStepHolder as SettingsViewModel).applyProduct(selectedRef.element, selection)
            return
        }
        viewModel.useMultiInputRecipient = true
        (viewModel.multiRecipientStepHolder as RecipientViewModel).applyInputs(selectedBundles, selectedRef.element)
        (viewModel.recipientStepHolder as SettingsViewModel).uiState.value = null
    }
}
