/*
 * Maps an action id, fixed when the object is built, to one checkout step on PaymentViewModel,
 * which runs each time the object is invoked as a no-argument function. Most ids flip a dialog
 * visibility flag, call a view model handler, or navigate. Several first record a tracker event
 * with the view model's screenName. The object keeps no state beyond the view model and the id, so
 * every effect goes through the view model's fields, cart manager and promo code handler.
 */
package app.payment3

import app.analytics3.PaymentMethodsAnalyticsData
import app.checkout.PromoCodeState
import app.logging.CrashLogger
import com.seltavan.common.AppError

/**
 * Action dispatcher for checkout-related actions.
 */
class CheckoutActionFunction(
    private val viewModel: PaymentViewModel,
    private val actionId: Int,
) : () -> Unit {
    // Each action id stands for one of the view model's click handlers.
    override fun invoke() {
        // Ids 3 and 17 both navigate with this same result object.
        val result = CloseWithCartUpdatedResult
        when (actionId) {
            0 -> viewModel.navigate(ScreenTracker)
            1 -> viewModel.kudaDialogVisible.value = false
            2 -> viewModel.oneForYouDialogVisible.value = false
            3 -> {
                viewModel.insufficientGemsDialogVisible.value = false
                viewModel.navigate(result)
            }
            4 -> viewModel.insufficientGemsDialogVisible.value = false
            5 -> viewModel.ftueModalDismissed()
            6 -> viewModel.oneForYouDialogVisible.value = true
            7 -> viewModel.kudaDialogVisible.value = true
            8 -> viewModel.navigateToSignIn()
            9 -> {
                // Requires a selected payment method; if selectedPaymentMethod is null, the !!
                // throws a NullPointerException before anything else runs.
                val paymentChannel = viewModel.selectedPaymentMethod!!.paymentChannel
                val paymentMethodType = paymentChannel.paymentMethodType
                // A channel with no method type has no form type to pass on, so the error is
                // logged and set on the view model, and no navigation happens.
                if (paymentMethodType == null) {
                    val appError = AppError.MissingPaymentMethodTypeError(
                        paymentChannelName = paymentChannel.name,
                        paymentChannelId = paymentChannel.id,
                    )
                    CrashLogger.d(appError)
                    viewModel.setError(appError)
                } else {
                    viewModel.navigate(
                        CheckoutActionType(
                            paymentChannel = viewModel.selectedPaymentMethod!!.paymentChannel,
                            paymentFormType = paymentMethodType.seamlessPaymentFormType,
                        ),
                    )
                }
            }
            10 -> viewModel.onPaymentMethodsRetryButtonClick()
            11 -> viewModel.onVerifyEmailButtonClick()
            12 -> viewModel.navigateToSignIn()
            13 -> viewModel.onVerifyPhoneClicked()
            14 -> viewModel.onVerifyEmailAndPhoneClicked()
            15 -> {
                viewModel.billingInfoTracker(viewModel.screenName)
                viewModel.navigate(BillingInformationEvent(viewModel.billingInfo))
            }
            16 -> {
                val state = viewModel.currentCheckoutState()
                // With no current checkout state, this id does nothing.
                if (state != null) {
                    // Guest and SignedIn each need their own copy call; both clear
                    // showUpdatedAfterSignIn and keep every other field.
                    val userInfo = when (val current = state.userInfo) {
                        is UserInfo.Guest -> current.copy(showUpdatedAfterSignIn = false)
                        is UserInfo.SignedIn -> current.copy(showUpdatedAfterSignIn = false)
                    }
                    viewModel.checkoutState.value = state.copy(userInfo = userInfo)
                }
            }
            17 -> {
                val paymentMethod = viewModel.selectedPaymentMethod
                // When no method is selected the analytics data is null, but the tracker still
                // runs.
                val analyticsData = if (paymentMethod != null) {
                    PaymentMethodsAnalyticsData(
                        paymentMethod.paymentChannel.id,
                        paymentMethod.paymentChannel.provider,
                    )
                } else {
                    null
                }
                val currency = viewModel.cartManager.cart.currency
                val amount = viewModel.cartManager.totalAmount
                val promoCode = viewModel.cartManager.cart.promoCode?.code
                viewModel.changePaymentMethodTracker(viewModel.screenName, analyticsData, currency, amount, promoCode)
                viewModel.navigate(result)
            }
            18 -> {
                val promoCodeState = viewModel.promoCodeHandler.promoCodeState.value
                // A null or Loading promo state ignores the tap; Empty and Applied both navigate
                // after their own tracker, and any other state does nothing.
                if (promoCodeState != null && promoCodeState !is PromoCodeState.Loading) {
                    if (promoCodeState == PromoCodeState.Empty) {
                        viewModel.enterPromoCodeTracker(viewModel.screenName)
                        viewModel.navigate(PromoCodeScreen)
                    } else if (promoCodeState is PromoCodeState.Applied) {
                        val promoCode = viewModel.cartManager.cart.promoCode?.code
                        viewModel.appliedPromoCodeTracker(viewModel.screenName, promoCode)
                        viewModel.navigate(PromoCodeScreen)
                    }
                }
            }
            19 -> viewModel.onMakePaymentButtonClick()
            else -> {
                // Every id not matched above, including negatives and values over 19, removes the
                // promo code; the code is read for the tracker before updatePromoCode(null) runs.
                val promoCode = viewModel.cartManager.cart.promoCode?.code
                viewModel.removePromoCodeTracker(viewModel.screenName, promoCode)
                viewModel.updatePromoCode(null)
                viewModel.promoCodeRemovedTracker(viewModel.screenName)
            }
        }
    }
}
