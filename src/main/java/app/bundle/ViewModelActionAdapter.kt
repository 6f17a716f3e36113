/*
 * Maps a kind number fixed at construction to one button action on the product bundle view model;
 * invoke only forwards to onButtonClicked, which dispatches on that kind. Kinds that do request
 * work start it through launchRequest, passing LaunchCallback instances whose own kind numbers
 * pick what runs on start and on completion. Kinds 10 to 13 are purchase buttons, and any kind
 * outside 0 to 13 opens the login flow, as kinds 2 and 8 do.
 */
package app.bundle

import app.bundle.state.PurchaseAction
import app.coroutines.launchRequest
import app.model.SupportTopic
import app.navigation.UseAnotherArgs
import app.tracking.ButtonAction
import app.util.trigger

class ViewModelActionAdapter(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        onButtonClicked()
    }

    fun onButtonClicked() {
        when (kind) {
            // Kind 0 clears the saved-recipient flag that VerifyContactCoroutine sets to true.
            0 -> viewModel.hasSavedRecipient.value = false
            1 -> viewModel.launchRequest(onComplete = LaunchCallback(viewModel, 3)) {
                ShareCoroutine(viewModel).run()
            }
            2 -> viewModel.openLoginFlow()
            3 -> viewModel.launchRequest(
                onStart = LaunchCallback(viewModel, 6),
                onComplete = LaunchCallback(viewModel, 7)
            ) {
                VerifyEmailCoroutine(viewModel).run()
            }
            4 -> trigger(viewModel.verifyPhoneEvent)
            5 -> viewModel.launchRequest(
                onStart = LaunchCallback(viewModel, 4),
                onComplete = LaunchCallback(viewModel, 5)
            ) {
                VerifyEmailAndPhoneCoroutine(viewModel).run()
            }
            6 -> {
                // Both values are force-unwrapped, so kind 6 throws if no bundle identifier or
                // product is selected.
                val identifier = viewModel.productBundleIdentifier!!
                val product = viewModel.selectedProduct!!
                val args = UseAnotherArgs.create(identifier, product.details)
                viewModel.useAnotherEvent.emit(args)
            }
            7 -> trigger(viewModel.countryPickerEvent)
            8 -> viewModel.openLoginFlow()
            9 -> viewModel.contactUsEvent.emit(SupportTopic.General)
            10 -> {
                // Each purchase kind tracks its click before calling proceed, so the click is
                // recorded even if proceed throws.
                viewModel.trackButtonClick(ButtonAction.ADD_TO_CART)
                viewModel.proceed(PurchaseAction.AddToCart)
            }
            11 -> {
                viewModel.trackButtonClick(ButtonAction.CHECKOUT_NOW)
                viewModel.proceed(PurchaseAction.CheckoutNow)
            }
            12 -> {
                viewModel.trackButtonClick(ButtonAction.BUY_NOW)
                viewModel.proceed(PurchaseAction.BuyNow)
            }
            13 -> {
                viewModel.trackButtonClick(ButtonAction.CLAIM)
                viewModel.proceed(PurchaseAction.Claim)
            }
            else -> viewModel.openLoginFlow()
        }
    }
}
