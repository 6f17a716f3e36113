/*
 * Bound one-argument reference that routes card form input into the view model. Selectors 0 to 2
 * forward text to the card number, expiry and CVV updaters. Any other selector sets the
 * save-payment visibility flag from a Boolean.
 */
package app.payment.card

import app.checkout3.PaymentVisibilityController
import kotlin.jvm.internal.FunctionReferenceImpl

class CardInputFunction(viewModel: CardFormViewModel, private val selector: Int) :
    FunctionReferenceImpl(
        1,
        viewModel,
        CardFormViewModel::class.java,
        when (selector) {
            1 -> "expiryDateChangeRequested"
            2 -> "cvvChangeRequested"
            3 -> "onSaveCheckboxStateChangeRequested"
            else -> "cardNumberChangeRequested"
        },
        when (selector) {
            1 -> "expiryDateChangeRequested(Ljava/lang/String;)V"
            2 -> "cvvChangeRequested(Ljava/lang/String;)V"
            3 -> "onSaveCheckboxStateChangeRequested(Z)V"
            else -> "cardNumberChangeRequested(Ljava/lang/String;)V"
        },
        0
    ),
    Function1<Any?, Unit> {

    fun onCardInputChanged(text: String) {
        val viewModel = receiver as CardFormViewModel
        // Invoke calls this only for 0, 1 and 2, so the else branch here handles the CVV.
        when (selector) {
            0 -> viewModel.updateCardNumber(text)
            1 -> viewModel.updateExpiryDate(text)
            else -> viewModel.updateCvv(text)
        }
    }

    override fun invoke(value: Any?) {
        when (selector) {
            // Every selector other than 0, 1 or 2 lands here and casts the value to Boolean, so a
            // String would throw ClassCastException.
            0, 1, 2 -> onCardInputChanged(value as String)
            else -> ((receiver as CardFormViewModel).savePaymentMethodHelper as PaymentVisibilityController).isVisible =
                value as Boolean
        }
    }
}
