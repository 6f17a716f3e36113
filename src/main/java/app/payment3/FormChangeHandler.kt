/*
 * Turns one form-field change into a new payment view state on the view model. The kind fixed at
 * construction picks the field: kinds 1 and 2 take a Boolean, and every other kind takes a String.
 * Each branch reads the current payment state and returns unchanged if there is none. It then
 * builds an updated copy of the matching saved-method or CDP card state and writes that copy to
 * viewModel.viewState. Text and preferred-checkbox changes only take effect when the current
 * payment method item has the type that field belongs to.
 */
package app.payment3

import app.checkout6.copy
import app.payment.ui.Available
import app.shop.ui.ShopUiHelpers.Companion.toInteractionState

/**
 * Implementing (Any?) -> Unit lets an instance be handed over as a plain callback. For example, an
 * instance built with kind 3 only ever edits the saved-card CVV.
 */
class FormChangeHandler(private val viewModel: PaymentViewModel, val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            // The value is cast without a check, so passing a String for kind 1 or 2, or a Boolean
            // for any other kind, throws ClassCastException.
            1, 2 -> dispatchBooleanChange(value as Boolean)
            else -> dispatchStringChange(value as String)
        }
    }

    fun dispatchStringChange(value: String) {
        when (kind) {
            // Kind 0 sets the voucher PIN. The raw text is stored even when voucherPinValidator
            // rejects it, and the validation result only sets validationState.
            0 -> {
                val currentState = viewModel.getCurrentPaymentState() ?: return
                when (val paymentMethodViewType = currentState.paymentMethodItemState) {
                    is SavedOneForYouVoucher -> {
                        val newOneForYouVoucherState = paymentMethodViewType.copy(voucherPin = paymentMethodViewType.voucherPin.copy(validationState = toInteractionState(viewModel.voucherPinValidator.validate(value)), text = value))
                        viewModel.viewState.value = currentState.copy(paymentMethodItemState = newOneForYouVoucherState)
                    }
                    else -> Unit
                }
                return
            }
            // Kind 3 sets the saved-card CVV, which is checked with cardCvvValidator.
            3 -> {
                val currentState = viewModel.getCurrentPaymentState() ?: return
                when (val paymentMethodViewType = currentState.paymentMethodItemState) {
                    is SavedCard -> {
                        val newCvvState = paymentMethodViewType.copy(cvv = paymentMethodViewType.cvv.copy(validationState = toInteractionState(viewModel.cardCvvValidator.validate(value)), text = value))
                        viewModel.viewState.value = currentState.copy(paymentMethodItemState = newCvvState)
                    }
                    else -> Unit
                }
                return
            }
            else -> {
                // Any string kind other than 0 or 3 sets the SavedKudaBank pay ID, which only has
                // to pass notBlankValidator.
                val currentState = viewModel.getCurrentPaymentState() ?: return
                when (val paymentMethodViewType = currentState.paymentMethodItemState) {
                    is SavedKudaBank -> {
                        val newKudaBankState = paymentMethodViewType.copy(payId = paymentMethodViewType.payId.copy(validationState = toInteractionState(viewModel.notBlankValidator.validate(value)), text = value))
                        viewModel.viewState.value = currentState.copy(paymentMethodItemState = newKudaBankState)
                    }
                    else -> Unit
                }
                return
            }
        }
    }

    fun dispatchBooleanChange(value: Boolean) {
        when (kind) {
            // Kind 1 sets the preferred checkbox on any of five item types, each copied
            // separately. Any other item type, or a null item, leaves the state as it was.
            1 -> {
                val currentState = viewModel.getCurrentPaymentState() ?: return
                when (val paymentMethodViewType = currentState.paymentMethodItemState) {
                    is SavedCard -> viewModel.viewState.value = currentState.copy(paymentMethodItemState = paymentMethodViewType.copy(setAsPreferredCheckbox = Visible(value)))
                    is SavedInformationRequired -> viewModel.viewState.value = currentState.copy(paymentMethodItemState = paymentMethodViewType.copy(setAsPreferredCheckbox = Visible(value)))
                    is SavedKudaBank -> viewModel.viewState.value = currentState.copy(paymentMethodItemState = paymentMethodViewType.copy(setAsPreferredCheckbox = Visible(value)))
                    is SavedOneForYouVoucher -> viewModel.viewState.value = currentState.copy(paymentMethodItemState = paymentMethodViewType.copy(setAsPreferredCheckbox = Visible(value)))
                    is SelectedPaymentChannel -> viewModel.viewState.value = currentState.copy(paymentMethodItemState = paymentMethodViewType.copy(setAsPreferredCheckbox = Visible(value)))
                    else -> Unit
                }
                return
            }
            else -> {
                // Kind 2 toggles the CDP card.
                val currentState = viewModel.getCurrentPaymentState() ?: return
                val cdpCardState = currentState.cdpCardState
                // newState is null unless the card state is Available.
                val newState = (cdpCardState as? Available)?.copy(isChecked = value)
                // The cache records the toggle even when there is no Available card state to
                // update.
                viewModel.cdpEnabledCache = value
                // For an eligible card, the selected payment method item is cleared along with the
                // card update. For example, value = true on an eligible Available card stores
                // isChecked = true and sets paymentMethodItemState to null.
                if (newState != null && newState.isEligible) {
                    viewModel.viewState.value = currentState.copy(cdpCardState = newState, paymentMethodItemState = null)
                    return
                }
                viewModel.viewState.value = currentState.copy(cdpCardState = newState)
                return
            }
        }
    }
}
