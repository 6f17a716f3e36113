/*
 * Bound no-argument reference for two card form buttons. Selector 0 emits the cancel action. Any
 * other selector builds payment form data from the current field states, records an enter-details
 * analytics event, and emits the chosen method wrapped in a message.
 */
package app.payment.card

import app.analytics3.PaymentMethodsAnalyticsData
import app.checkout3.PaymentVisibilityController
import app.model.PaymentFormData
import app.model.SelectedMethod
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The reference metadata names submitButtonClicked only for selector 1; all other selectors report
 * onReviewCartButtonClick.
 */
class SubmitActionFunction(viewModel: CardFormViewModel, private val selector: Int) :
    FunctionReferenceImpl(
        0,
        viewModel,
        CardFormViewModel::class.java,
        if (selector != 1) "onReviewCartButtonClick" else "submitButtonClicked",
        if (selector != 1) "onReviewCartButtonClick()V" else "submitButtonClicked()V",
        0
    ),
    Function0<Unit> {

    fun submitCheckout() {
        when (selector) {
            0 -> (receiver as CardFormViewModel).events.emit(CardFormAction.cancelAction)
            else -> {
                val viewModel = receiver as CardFormViewModel
                val expiryRaw = viewModel.expiryDateState.value.text
                // The expiry text must hold at least four characters in MMYY order with no
                // separator. For example, "0927" gives month "09" and year "27". Shorter text
                // throws StringIndexOutOfBoundsException.
                val month = expiryRaw.substring(0..1)
                val year = expiryRaw.substring(2..3)
                val cardNumber = (viewModel.cardNumberState.value.text)
                val cvv = (viewModel.cvvState.value.text)
                // The save flag is the same visibility value that CardInputFunction writes for its
                // Boolean selectors.
                val isSaved = (viewModel.savePaymentMethodHelper as PaymentVisibilityController).isVisible
                val data = PaymentFormData(
                    cardNumber, month, year, null, null, null, cvv, null, isSaved, null, null
                )

                val channel = viewModel.paymentChannel
                val selected = SelectedMethod(channel, data, null)

                val tracker = viewModel.enterDetailsTracker
                val screen = viewModel.paymentScreen
                val method = PaymentMethodsAnalyticsData(
                    selected.paymentChannel.id,
                    selected.paymentChannel.status
                )

                val payment = viewModel.checkoutPayment
                val paymentId = payment.paymentDetails.id
                val amount = payment.amount
                val ap = payment.paymentDetails.productId
                // Tracking starts before the event is emitted. A null product id passes a null
                // code.
                tracker.launchEnterDetails(screen, method, paymentId, amount, ap?.code)
                viewModel.events.emit(MessageBase(selected))
            }
        }
    }

    override fun invoke() = submitCheckout()
}
