/*
 * Handles a tap on a row of the grouped payment-method list. For an active row it first sends a
 * selection analytics event carrying the currency symbol, amount and promo code read from the
 * payment repository. It then finds the channel with the same id in the view model's loaded list
 * and sends a view event that either returns that channel or opens its form. Any other status only
 * raises the view model's unavailable-dialog flag.
 */
package app.seamless.state

import app.analytics3.PaymentMethodsAnalyticsData
import app.model.PaymentStatus
import app.model.NoneOption
import app.model.SelectedMethod
import com.seltavan.common.AppError
import timber.log.Timber

class PaymentMethodSelectedHandler(
    private val viewModel: PaymentMethodsViewModel
) : (PaymentMethodGroupListItem) -> Unit {
    override fun invoke(p0: PaymentMethodGroupListItem) {
        when (p0.status) {
            PaymentStatus.Active -> {
                val channelId = p0.id
                val analyticsData = PaymentMethodsAnalyticsData(channelId, p0.status)

                val currency = viewModel.seltavanPayment.getPaymentDetails().currencySymbol
                val amount = viewModel.seltavanPayment.getAmount()
                val promoCode = viewModel.seltavanPayment.getPaymentDetails().promoCode?.code

                viewModel.otherPaymentSelectFromGroupListClickedEventUseCase.launch(
                    screenName = viewModel.getScreenName(),
                    data = analyticsData,
                    currency = currency,
                    amount = amount,
                    promoCode = promoCode
                )

                // If the list has not been loaded yet, or no channel matches the id, the tap ends
                // after the analytics event and nothing is shown.
                if (viewModel.paymentMethodList != null) {
                    val methodItem = viewModel.paymentMethodList!!.firstOrNull { it.id == channelId }
                    if (methodItem != null) {
                        val type = methodItem.paymentMethodType
                        if (type != null) {
                            val formType = type.seamlessPaymentFormType
                            // A NoneOption form type means no form is needed, so the channel is
                            // handed back at once with both other fields of SelectedMethod left
                            // null.
                            if (formType is NoneOption) {
                                viewModel.sendViewEvent(BackWithResult(SelectedMethod(methodItem, null, null)))
                            } else {
                                viewModel.sendViewEvent(PaymentForm(methodItem, formType))
                            }
                        } else {
                            // A channel without a payment method type cannot be routed, so the
                            // error is logged and set on the view model instead of navigating.
                            val err = AppError.MissingPaymentMethodTypeError(
                                methodItem.name, methodItem.id
                            )
                            Timber.e(err)
                            viewModel.setError(err)
                        }
                    }
                }
            }

            else -> viewModel.showUnavailableDialog.value = true
        }
    }
}
