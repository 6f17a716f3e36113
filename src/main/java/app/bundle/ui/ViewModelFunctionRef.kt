/*
 * A one-argument view model callback that casts its argument to the type its kind expects, so a
 * mismatched argument throws ClassCastException. Text kinds 3, 4, 5 and 7 go through
 * onTextChanged, and boolean kinds 2 and 6 go through onCheckedChanged, and both of these switch
 * on kind again. Kind 0 prefills the form through PrefillCoroutine under a progress indicator.
 * Kind 8, or any other unlisted kind, shows the Throwable in an error dialog.
 */
package app.bundle.ui

import androidx.lifecycle.viewModelScope
import app.checkout11.AddToFavoriteToastAction
import app.checkout11.CartProductInfo
import app.payment4.launchWithProgress
import com.seltavan.domain.model.Country
import recipient.input.Recipient
import java.math.BigDecimal

/** One-argument view model callback selected by [kind]. */
internal class ViewModelFunctionRef(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val recipient = p1 as Recipient
                viewModel.launchWithProgress { PrefillCoroutine(viewModel, recipient)() }
            }
            1 -> viewModel.phoneNumberFieldStateHelper.setCountry((p1 as Country))
            2 -> onCheckedChanged((p1 as Boolean))
            3, 4, 5, 7 -> onTextChanged((p1 as String))
            6 -> onCheckedChanged((p1 as Boolean))
            else -> viewModel.showErrorDialog((p1 as Throwable))
        }
    }
    private fun onTextChanged(text: String) {
        when (kind) {
            3 -> viewModel.updateAmount(text)
            4 -> viewModel.phoneNumberFieldStateHelper.updatePhoneNumber(text)
            5 -> viewModel.emailFieldStateHelper.updateEmail(text)
            else -> {
                // Kind 7 rebuilds the active step from the typed text with required steps marked
                // fulfilled, and parses the amount: "12.5" gives 12.5, but "abc" gives a null
                // amount.
                val activeVariableInputStep: VariableInputStep? = viewModel.variableInputStepStateHelper.currentState
                    .activeVariableInputStep
                val productBundle: ProductBundle = viewModel.senderDetails!!
                val amount: BigDecimal? = text.toBigDecimalOrNull()
                val activeStepState: ActiveStepState = viewModel.variableInputStepStateHelper.buildActiveStepState(
                    isRequiredStepsFulfilled = true,
                    variableInputs = text,
                    activeVariableInputStep = activeVariableInputStep,
                )

                viewModel.productBundleInfoViewStateHelper.updateActiveStep(productBundle, activeStepState, amount)
            }
        }
    }
    private fun onCheckedChanged(isChecked: Boolean) {
        when (kind) {
            // Kind 2 submits the auto-charge change in the background and shows the toast at once
            // without waiting for the result. The checked state picks the toast action.
            2 -> {
                viewModel.launchWithProgress { viewModel.submitAutoChargeChange(isChecked) }
                viewModel.toastStateHelper.showToast(
                    coroutineScope = viewModel.viewModelScope,
                    toastAction = if (isChecked) {
                        AddToFavoriteToastAction
                    } else {
                        CartProductInfo
                    },
                )
            }
            else -> viewModel.recipientDetailsViewsStateHelper.setSaveDetailsChecked(isChecked)
        }
    }
}
