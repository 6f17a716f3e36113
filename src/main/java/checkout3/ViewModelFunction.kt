/*
 * Routes the bundle screen's UI callbacks to ProductBundleViewModel by kind. Kinds 0 and 3 set the
 * recipient field, 1 applies a chosen package, 2 submits the checked flag and shows the matching
 * favourite toast, 4 sets the switch state, 5 reprices a typed amount, and any other kind shows
 * item as an error dialog. Each branch casts item to the type its kind expects, so a mismatched
 * item throws ClassCastException.
 */
package checkout3

import androidx.lifecycle.viewModelScope
import app.checkout11.AddToFavoriteToastAction
import app.checkout11.PackageSelectionStepState
import app.checkout11.RemoveFromFavoriteToastEvent
import app.model.CustomerInfo
import app.model.RecipientExtraInfo
import app.model.Subscription
import app.payment4.launchWithProgress
import recipient.input.Recipient
import app.ui.host.ValidationState
import app.validation.SuccessResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import java.math.BigDecimal

internal class ViewModelFunction(private val viewModel: ProductBundleViewModel, private val kind: Int) : (Any) -> Unit {
    override fun invoke(item: Any) {
        when (kind) {
            0 -> viewModel.recipientIdentifierFieldChangeRequested((item as Recipient).recipientIdentifierUserInput)
            1 -> {
                val pkg = item as Subscription
                (viewModel.subscriptionSelectionStepStateHelper.state as MutableStateFlow<PackageSelectionStepState>).update {
                    PackageSelectionStepState.copy(it, ValidationState.Valid, pkg, null, 21)
                }
                val existing = viewModel.cachedRecipientDetails?.recipientExtraInfo

                // Keeps the customer fields from the existing extra info and takes bouquet code,
                // addon code and subscription name from the package; null when there is no extra
                // info.
                val recipientExtraInfo =  if (existing != null) RecipientExtraInfo(existing.message, existing.customerName, existing.customerAddress, existing.customerNumber, existing.accountStatus, existing.currentSubscription, existing.dueAmount, existing.dueDate, existing.outstandingAmount, pkg.bouquetCode, pkg.addonCode, pkg.subscriptionName) else null
                val updatedDetails = viewModel.cachedRecipientDetails
                // A cached customer is rebuilt around the new extra info, so one with no extra
                // info keeps null; with no cached customer the cache stays null.
                viewModel.cachedRecipientDetails = if (updatedDetails != null) {
                    updatedDetails.run { CustomerInfo(recipientIdentifier, name, freeTokens, address, provider, reference, nickname, userName, country, recipientExtraInfo) }
                }else null
                // The price for payment becomes the package's total price, passed with a success
                // result.
                viewModel.productBundleInfoViewStateHelper.updatePriceForPayment(viewModel.cachedPriceDetails!!, SuccessResult.instance, pkg.totalPrice)
            }
            2, 4 -> {
                val isChecked = item as Boolean

                // Kind 4 only sets the switch and returns before the submit and the toast.
                if (kind == 4) {
                    viewModel.recipientDetailsViewsStateHelper.setSwitchEnabled(isChecked)
                    return
                }

                viewModel.launchWithProgress(block = SubmitCoroutine(viewModel, isChecked))
                viewModel.toastStateHelper.load(
                    viewModel.viewModelScope,
                    if (isChecked) AddToFavoriteToastAction.INSTANCE else RemoveFromFavoriteToastEvent.INSTANCE
                )
            }
            3, 5 -> {
                val input = item as String

                if (kind == 5) {
                    val priceDetails = viewModel.cachedPriceDetails!!
                    // Text that does not parse counts as zero for the price, for example "12a"
                    // gives 0, while validateAmount still gets the raw text and the state's price
                    // range limit.
                    val amount = input.toBigDecimalOrNull() ?: BigDecimal.ZERO
                    val validation = viewModel.variableInputStepStateHelper.validateAmount(
                        true,
                        input,
                        viewModel.variableInputStepStateHelper.getState().priceRangeLimit
                    )
                    viewModel.productBundleInfoViewStateHelper.updatePriceForPayment(
                        priceDetails,
                        validation,
                        amount
                    )
                }else {
                    viewModel.recipientIdentifierFieldChangeRequested(item)
                }
            }
            else -> viewModel.showErrorDialog(item as Throwable)
        }
    }
}
