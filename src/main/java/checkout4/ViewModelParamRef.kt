/*
 * Routes one UI value to the view model, cast by kind: 0 a Recipient that is ignored, 1 a Country,
 * 2 and 5 a Boolean, 3, 4 and 6 text, any other kind a Throwable for the error dialog; a wrong
 * type makes the cast throw.
 */
package checkout4

import app.payment4.launchWithProgress
import com.seltavan.domain.model.Country
import recipient.input.Recipient

internal class ViewModelParamRef(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // recipientSelected: nothing to do
            0 -> p1 as Recipient
            1 -> viewModel.recipientIdentifierFieldStateHelper.onCountrySelected(p1 as Country)
            2, 5 -> onToggleChanged(p1 as Boolean)
            3, 4, 6 -> onTextChanged(p1 as String)
            else -> viewModel.showErrorDialog(p1 as Throwable)
        }
    }

    private fun onTextChanged(p1: String) {
        when (kind) {
            3 -> {
                viewModel.recipientIdentifierFieldStateHelper.onPhoneNumberChanged(p1)
            }
            4 -> {
                viewModel.emailFieldStateHelper.onEmailChanged(p1)
            }
            else -> {
                // Only kind 6 reaches here: the text is validated against the selected amount and
                // parsed, so "12.50" gives 12.50 and "abc" gives null, and updateAmount receives
                // both.
                val selectedAmount =
                    viewModel.variableInputStepStateHelper.currentState().selectedAmount
                val bundleInfo = viewModel.bundleInfo!!
                val price = p1.toBigDecimalOrNull()
                val validState =
                    viewModel.variableInputStepStateHelper.validate(true, p1, selectedAmount)
                viewModel.productBundleInfoViewStateHelper.updateAmount(bundleInfo, validState, price)
            }
        }
    }

    private fun onToggleChanged(p1: Boolean) {
        when (kind) {
            2 -> {
                // Kind 2 updates the favorite inside a progress-wrapped launch; kind 5 only
                // records whether to save details.
                viewModel.launchWithProgress {
                    viewModel.updateAddress(p1)
                }
            }
            else -> viewModel.recipientDetailsViewsStateHelper.onSaveDetailsChanged(p1)
        }
    }
}
