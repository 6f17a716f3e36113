package app.seamless.flow

import app.model.BuyNow
import app.model.CartMultipleProducts
import app.model.CartSingleProduct
import app.model.InitializeSeamlessPaymentData

/**
 * Gathers the session and form state into one request, submits it, and then posts the result as an
 * event.
 */
class PaymentSubmitAction(
    private val viewModel: SeamlessPaymentViewModel
) {

    suspend operator fun invoke() {
        val cartInfo = viewModel.paymentSession.cartInfo
        // Only a buy-now checkout carries product info. Single-product and multi-product carts
        // send null here.
        val buyNowProductInfo = when (cartInfo) {
            is BuyNow -> cartInfo.buyNowProductInfo
            is CartSingleProduct, is CartMultipleProducts -> null
        }
        val promoCode = viewModel.paymentSession.cartState.promoCode?.code

        // This is awaited before the request is built, so nothing is submitted until the token is
        // available.
        val selvodorToken = viewModel.selvodorManager.finishCoroutine()

        val paymentType = viewModel.paymentSession.paymentType
        // The payment option is sent only for gems payments. Every other payment type sends null.
        val paymentOption = if (paymentType.isGems) paymentType.paymentOption else null

        val data =
            InitializeSeamlessPaymentData(
                viewModel.email.value.channelId,
                buyNowProductInfo,
                promoCode,
                viewModel.email.value.promoCodeName,
                selvodorToken,
                viewModel.email.value.firstName,
                viewModel.email.value.lastName,
                viewModel.email.value.email,
                viewModel.email.value.confirmEmail,
                viewModel.email.value.phoneNumberWithDialCode,
                viewModel.email.value.cardNumber,
                viewModel.email.value.cvv,
                viewModel.email.value.expiryMonth,
                viewModel.email.value.expiryYear,
                viewModel.email.value.saveCustomerPaymentCredential,
                viewModel.email.value.credentialToken,
                viewModel.email.value.paymentPhone,
                viewModel.email.value.defaultPaymentCredential,
                viewModel.email.value.tokenNumber,
                viewModel.email.value.payWithDiscountPoints,
                viewModel.email.value.accountNumber,
                viewModel.email.value.paymentReference,
                paymentOption
            )
        val result = viewModel.paymentFlowController.submit(data)
        // The email is taken from the request that was sent rather than re-read from the form
        // state.
        viewModel.events.append(
            DestinationAfterInitialization(
                result,
                data.email
            )
        )
    }
}
