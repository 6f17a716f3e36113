/*
 * Prefills the recipient step for the product tag when invoked: it fetches the default recipient
 * for tag.id through existingBundlePrice's getDefaultRecipientUseCase and branches on whether one
 * exists.
 */
package app.checkout6

import com.seltavan.domain.model.EmailValidationInputType
import kotlinx.coroutines.flow.update
import app.model.Product
import app.model.Profile
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class BillingPrefillLambda(
    private val existingBundlePrice: RecipientViewModel,
    private val tag: Product,
    private val ilBundleAvailableItem: Profile,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentRecipientDefault = existingBundlePrice.getDefaultRecipientUseCase.fetchRecipient(
            tag.id
        )
        if (currentRecipientDefault == null) {
            // Without a default recipient, prefill email-type products with the profile's email.
            val identifierField = existingBundlePrice.recipientIdentifierFieldStateHelper
            if (identifierField.getState().enabled && tag.validationInputType == EmailValidationInputType.EMAIL) {
                identifierField.updateText(ilBundleAvailableItem.email)
            }
        } else {
            // The default is loaded into the identifier field only while that field is enabled,
            // but the use-another-recipient button is shown in both cases. A null uiState stays
            // null.
            existingBundlePrice.run {
                if (recipientIdentifierFieldStateHelper.getState().enabled)
                    loadDefaultRecipient(input = currentRecipientDefault)
                uiState.update { state ->
                    state?.copy(
                        useAnotherRecipientButtonVisibility = true
                    )
                }
            }
        }

    }


}
