/*
 * A no-argument view model callback whose behavior is chosen by kind, from 0 to 12. Kinds 1, 3 and
 * 5 run suspend work through launchWithProgress and pass its result to navigation or error
 * callbacks. Kinds 10 to 12 send a payment analytics event and then submit the bundle with the
 * matching cart event. Kinds 2 and 8, and any unlisted kind, request login.
 */
package app.bundle.ui

import app.analytics.event.EventName
import app.checkout12.CartAnalyticsEvent
import app.model.LoadedBundles
import app.payment4.launchWithProgress
import app.recipient.product.PurchaseErrorData
import events.trigger
import kotlinx.coroutines.flow.first

private class ViewModelActionRef(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
    private fun onClick(){
        when (kind) {
            0 -> viewModel.recipientDetailsViewsStateHelper.removeAllRecipients()
            // Reads the current bundle info state once and builds confirm data from it. A Success
            // result goes to the load-step confirmation, and RequiredStepsFilled goes to payment
            // confirmation. Any other result is ignored.
            1 -> viewModel.launchWithProgress(
                onSuccess = {
                    if (it is LoadConfirmDataResult.Success) {
                        viewModel.goToConfirmationForLoadStep(
                            confirmData = it.confirmDataForLoad,
                            stepsOrigin = it.stepsOrigin,
                        )
                    } else if (it is LoadConfirmDataResult.RequiredStepsFilled) {
                        viewModel.goToConfirmationForPayment(
                            paymentId = it.paymentId,
                            stepsOrigin = it.stepsOrigin,
                        )
                    }
                },
                action = {
                    viewModel.productBundleInfoViewStateHelper.state.value.let {
                        loadConfirmData(
                            isRequiredStepsFulfilled = it.isRequiredStepsFulfilled,
                            hasItemsInCart = it.hasItemsInCart,
                            fetchedBundle = it.fetchedBundle,
                            activeStepState = it.activeStepState,
                        )
                    }
                },
            )
            2 -> viewModel.requestLogin()
            // Suspends until the first verification status that is Verified, NeedEmailVerification
            // or Error, skips every other status, and hands that status to the navigation
            // callback.
            3 -> viewModel.launchWithProgress(
                onSuccess = viewModel::navigateToEmailVerificationScreen,
                onFailure = viewModel::showErrorEmailVerificationAlert,
                action = {
                    viewModel.emailVerificationStatuses.first {
                        it is EmailVerificationStatus.Verified ||
                                it is EmailVerificationStatus.NeedEmailVerification ||
                                it is EmailVerificationStatus.Error
                    }
                },
            )
            4 -> viewModel.scrollEvent.trigger()
            // Starts linking the email to the auth type, and on failure shows the linking error
            // alert rather than the verification alert.
            5 ->
                viewModel
                    .launchWithProgress(
                        onSuccess = viewModel::navigateToEmailVerificationScreen,
                        onFailure = viewModel::showErrorAddEmailToAuthTypeLink,
                        action = { viewModel.authTypeLinkLauncher.addEmailToAuthType(EmailVerificationReason.AuthTypeLinking) },
                    )

            // Both senderDetails and recipientDetails must already be set, as ScreenLoadCoroutine
            // does, or the !! throws.
            6 -> {
                val purchaseErrorData: PurchaseErrorData = PurchaseErrorData.fromProduct(
                    product = viewModel.recipientDetails!!,
                    resources = viewModel.senderDetails!!.serviceInfo,
                )
                viewModel.errorEvent.publish(purchaseErrorData)
            }
            7 -> viewModel.successEvent.trigger()
            8 -> viewModel.requestLogin()
            9 -> viewModel.refreshEvent.publish(payload = LoadedBundles.General)
            // The analytics event is sent before submitBundle is called, so it goes out whatever
            // the submission does.
            10 -> {
                viewModel.sendPaymentEvent(eventName = EventName.ADD_TO_CART)
                viewModel.submitBundle(eventName = CartAnalyticsEvent.AddToCart)
            }
            11 -> {
                viewModel.sendPaymentEvent(eventName = EventName.CHECKOUT_NOW)
                viewModel.submitBundle(eventName = CartAnalyticsEvent.CheckoutNow)
            }
            12 -> {
                viewModel.sendPaymentEvent(eventName = EventName.BUY_NOW)
                viewModel.submitBundle(eventName = CartAnalyticsEvent.BuyNow)
            }
            else -> viewModel.requestLogin()
        }
    }
}
