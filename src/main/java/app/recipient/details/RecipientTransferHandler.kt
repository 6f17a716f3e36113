/*
 * Handles a RecipientTransferModel result by converting it with toRecipient and then calling
 * onRecipientSaved on RecipientsMainViewModel. resultSource only chooses among three branches that
 * run the same two steps.
 */
package app.recipient.details

import com.seltavan.shop.ui.recipientdetails.container.RecipientTransferModel
import mapping.toRecipient
import recipientsmain.RecipientsMainViewModel
import kotlin.jvm.internal.Lambda

class RecipientTransferHandler(
    val viewModel: RecipientsMainViewModel,
    val resultSource: Int,
) : Lambda<Unit>(1),
    (RecipientTransferModel) -> Unit {
    fun handle(model: RecipientTransferModel) {
        val viewModel = this.viewModel
        when (resultSource) {
            0 -> {
                model.toRecipient()
                viewModel.onRecipientSaved()
            }
            1 -> {
                model.toRecipient()
                viewModel.onRecipientSaved()
            }
            else -> {
                model.toRecipient()
                viewModel.onRecipientSaved()
            }
        }
    }

    /**
     * invoke only delegates to handle, so calling either one has the same effect.
     */
    override fun invoke(model: RecipientTransferModel) {
        handle(model)
    }
}
