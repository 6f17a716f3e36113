/*
 * Receives recipients delegate results: kind 0 takes a Recipient and may launch
 * RecipientCoroutine; any other kind stores a RecipientValidation in recipientState.
 */
package checkout3

import coroutines.launchSafe
import app.ui.input.Valid
import recipient.input.Recipient
import validation.RecipientValidation

class ResultHandler internal constructor(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for any other type; the else branch casts
                // likewise.
                val recipient = p1 as Recipient
                // The recipient is processed only while the recipient field is untouched
                // (Valid.unvalidated).
                if (viewModel.productBundleState.value.validationState == Valid.unvalidated) {
                    launchSafe(viewModel, block = RecipientCoroutine(viewModel, recipient))
                }
            }
            else -> {
                viewModel.recipientState.value = p1 as RecipientValidation
            }
        }
    }
}
