package app.screen

import androidx.lifecycle.viewModelScope
import app.payment4.launchWithProgress

class RecipientFunctionRef(@JvmField val viewModel: ProductBundleViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(recipientItem: Any?): Unit {
        // Kinds 1 and 3 both toggle and kinds 2 and 4 both take text; each helper branches on kind
        // again. Any kind above 4 expects a Throwable.
        return when (kind) {
            0 -> viewModel.recipientSelected(recipientItem as Recipient)
            1 -> onToggle(recipientItem as Boolean)
            2 -> onTextChanged(recipientItem as String)
            3 -> onToggle(recipientItem as Boolean)
            4 -> onTextChanged(recipientItem as String)
            else -> viewModel.showErrorDialog(recipientItem as Throwable)
        }
    }

    fun onTextChanged(text: String) {
        when (kind) {
            2 -> viewModel.recipientIdentifierFieldChangeRequested(text)
            else -> {
                val inputField = viewModel.variableInputStateHelper.getState().inputField
                // Throws if the product is not loaded yet.
                val product = viewModel.product!!
                // Null when the text is not a number.
                val amount = text.toBigDecimalOrNull()
                val currentValue = viewModel.variableInputStateHelper.validate(true, text, inputField)
                viewModel.productBundleInfoViewStateHelper.updateFinalActionButton(product, currentValue, amount)
            }
        }
    }

    fun onToggle(isChecked: Boolean) {
        when (kind) {
            1 -> {
                // The toast shows at once, without waiting for the favorite submit to finish or
                // succeed.
                viewModel.launchWithProgress(onSuccess = { viewModel.submitFavorite(isChecked) })
                viewModel.toastStateHelper.show(viewModel.viewModelScope, if (isChecked) AddToFavoriteToastAction else CheckoutEvent.Removed)
            }
            else -> viewModel.recipientDetailsViewsStateHelper.setSaveDetailsChecked(isChecked)
        }
    }
}
