/*
 * A one-argument callback for ProductBundleViewModel in which kind decides both the expected
 * argument type and the handler. invoke casts the argument, so a value of the wrong type throws
 * ClassCastException. Kinds 1 and 3 go to onToggle and kinds 2 and 4 go to onTextChanged, and both
 * of those switch on kind again. Any kind outside 0–4 treats the argument as a Throwable and shows
 * an error dialog.
 */
package app.screen

import androidx.lifecycle.viewModelScope
import app.checkout11.AddToFavoriteToastAction
import app.checkout11.RemoveFromFavoriteToastEvent
import app.payment4.launchWithProgress
import recipient.input.Recipient

class RecipientFunctionRef(@JvmField val viewModel: ProductBundleViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(recipientItem: Any?): Unit {
        return when (kind) {
            0 -> viewModel.updateInput((recipientItem as Recipient).recipientIdentifierUserInput)
            1 -> onToggle(recipientItem as Boolean)
            2 -> onTextChanged(recipientItem as String)
            3 -> onToggle(recipientItem as Boolean)
            4 -> onTextChanged(recipientItem as String)
            else -> viewModel.showErrorDialog(recipientItem as Throwable)
        }
    }

    fun onTextChanged(text: String) {
        when (kind) {
            2 -> viewModel.updateInput(text)
            else -> {
                // Reached for kind 4. The text is checked against the price range limit and the
                // payment price is updated. amount is null for text that is not a number, such as
                // "12a".
                val inputField = viewModel.variableInputStepStateHelper.getState().priceRangeLimit
                val product = viewModel.product!!
                val amount = text.toBigDecimalOrNull()
                val currentValue = viewModel.variableInputStepStateHelper.validateAmount(true, text, inputField)
                viewModel.productBundleInfoViewStateHelper.updatePriceForPayment(product, currentValue, amount)
            }
        }
    }

    /**
     * Kind 1 saves the favorite state. Kind 3 only enables or disables the recipient switch.
     */
    fun onToggle(isChecked: Boolean) {
        when (kind) {
            1 -> {
                // The toast is shown right away, without waiting for the launched submit to
                // finish.
                viewModel.launchWithProgress { viewModel.submitFavorite(isChecked) }
                viewModel.toastStateHelper.load(viewModel.viewModelScope, if (isChecked) AddToFavoriteToastAction.INSTANCE else RemoveFromFavoriteToastEvent.INSTANCE)
            }
            else -> viewModel.recipientDetailsViewsStateHelper.setSwitchEnabled(isChecked)
        }
    }
}
