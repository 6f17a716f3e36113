/*
 * Looks up the default recipient for the draft's product. If one is found, it is resolved when the
 * identifier field is a phone-number type, and then isError.m(true) is called. Otherwise, for a
 * phone-number field with a pending purchase and an EMAIL input type, the request's email is
 * written into the identifier field.
 */
package app.bundle

import app.model.Profile
import com.seltavan.domain.model.EmailValidationInputType
import kotlinx.coroutines.CoroutineScope

internal class ValidateCoroutine(
    private val viewModel: ProductBundleViewModel,
    private val request: Profile?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // orderDraft must be non-null on entry, or !! throws before the lookup.
        val recipient = viewModel.getDefaultRecipientUseCase.fetchRecipient(viewModel.orderDraft!!.productId)
        if (recipient != null) {
            if (viewModel.recipientIdentifierFieldStateHelper.isPhoneNumberType()) {
                viewModel.resolveRecipient(recipient)
            }
            viewModel.isError.m(true)
        } else if (viewModel.recipientIdentifierFieldStateHelper.isPhoneNumberType() && viewModel.hasPendingPurchase) {
            val validationInputType = viewModel.orderDraft?.validationInputType
            if (validationInputType == EmailValidationInputType.EMAIL) {
                // request is asserted non-null only on this path, so a null request throws here.
                viewModel.recipientIdentifierFieldStateHelper.updateText(request!!.email)
            }
        }
    }
}
