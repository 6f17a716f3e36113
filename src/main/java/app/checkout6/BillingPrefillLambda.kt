package app.checkout6

import com.seltavan.domain.model.EmailValidationInputType
import kotlinx.coroutines.flow.update
import app.model.Product
import app.model.Profile

internal class BillingPrefillLambda(
    private val existingBundlePrice: SettingsViewModel,
    private val tag: Product,
    private val ilBundleAvailableItem: Profile,
) {
    suspend operator fun invoke() {
        val currentRecipientDefault = existingBundlePrice.getDefaultRecipientUseCase.fetchRecipient(
            tag.productId
        )
        if (currentRecipientDefault == null) {
            // Without a default recipient, prefill email-type products with the profile's email.
            val identifierField = existingBundlePrice.identifierFieldState
            // A disabled field is never overwritten, and non-email products get no prefill.
            if (identifierField.isEnabled() && tag.validationInputType == EmailValidationInputType.EMAIL) {
                identifierField.setInput(ilBundleAvailableItem.email)
            }
        } else {
            existingBundlePrice.run {
                // The recipient is loaded only into an enabled field, but the
                // use-another-recipient button is shown whenever a default recipient exists.
                if (identifierFieldState.isEnabled())
                    loadDefaultRecipient(recipient = currentRecipientDefault)
                uiState.update { state ->
                    state?.copy(
                        useAnotherRecipientButtonVisibility = true
                    )
                }
            }
        }

    }


}
