/*
 * Applies a callback value to the view model by kind: kind 0 stores customer details, and every
 * other kind expects a Recipient.
 */
package checkout4

import app.ui.input.Valid
import app.model.CustomerInfo
import recipient.input.Recipient

internal class CustomerInfoHandler(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws unless the value is a CustomerInfo, and the stored stepState is
                // what placeOrder passes as customerInfo.
                p1 as CustomerInfo
                viewModel.stepState = p1
            }
            else -> {
                p1 as Recipient
                when {
                    viewModel.recipientIdentifierFieldStateHelper.state.value.validationState == Valid.unvalidated &&
                            viewModel.emailFieldStateHelper.state.value.validationState == Valid.unvalidated -> {
                    }
                }
            }
        }
    }
}
