/*
 * Saves the recipient entered in the identifier field against the current product bundle, then
 * marks the view model as having a saved recipient.
 */
package app.bundle

import app.format.identifierValue
import app.recipient.RecipientRequest

class VerifyContactCoroutine(private val viewModel: ProductBundleViewModel) {
    suspend fun run() {
        // Force-unwrapped, so this throws if no product bundle identifier is set yet.
        val product = viewModel.productBundleIdentifier!!
        val fieldState = viewModel.recipientIdentifierFieldStateHelper.getState()
        val countryCode = fieldState.countryCode
        val dialCode = fieldState.dialCode
        val identifier = identifierValue(fieldState)
        viewModel.recipientSaver.save(
            RecipientRequest(product.id, false, identifier, countryCode, dialCode, null, null)
        )
        // Set only after save returns, so a save that throws leaves the flag unchanged.
        viewModel.hasSavedRecipient.value = true
    }
}
