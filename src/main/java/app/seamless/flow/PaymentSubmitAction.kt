/*
 * Builds the request that starts a seamless payment from the view model's current payment state.
 * It submits the request through the initialize use case, then sends a
 * DestinationAfterInitialization view event that carries the result and the email used. The view
 * model supplies the payment state, the selvodor manager, the use case and the event channel.
 */
package app.seamless.flow

import app.model.BuyNow
import app.model.InitializeSeamlessPaymentData
import kotlinx.coroutines.CoroutineScope

class PaymentSubmitAction(
    private val viewModel: SeamlessPaymentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cartInfo = viewModel.seltavanPayment.paymentSummary
        // Only a BuyNow summary carries product info; any other summary sends null.
        val buyNowProductInfo = when (cartInfo) {
            is BuyNow -> cartInfo.buyNowProductInfo
            else -> null
        }
        // This is null when no promo code is applied.
        val promoCode = viewModel.seltavanPayment.paymentDetails.promoCode?.code

        // The token is obtained before the request is built because it is one of the request's
        // fields.
        val selvodorToken = viewModel.selvodorManager.finishCoroutine()

        val paymentType = viewModel.seltavanPayment.extraPaymentChannelInfo
        // The payment option is sent only for gems payments; other channel types send null.
        val paymentOption = if (paymentType.isGems) paymentType.paymentOption else null

        // The direct payment's method and billing details; there is none when nothing was chosen.
        val form = viewModel.seltavanPayment.directPaymentData!!
        // The arguments are positional and several are Strings, so swapping two of them would
        // still compile but would send the wrong fields.
        val data =
            InitializeSeamlessPaymentData(
                form.channelId,
                buyNowProductInfo,
                promoCode,
                form.pagaV1AccessToken,
                selvodorToken,
                form.firstName,
                form.lastName,
                form.email,
                form.phoneNumberWithDialCode,
                form.formCardNumber,
                form.formCvv,
                form.formExpiryMonth,
                form.formExpiryYear,
                form.customerPaymentCredentialToken,
                form.shouldSaveCredential,
                form.formEmail,
                form.formPhoneNumberWithDialCode,
                form.setAsPreferred,
                form.formTokenNumber,
                form.payWithDiscountPoints,
                form.formIdNumber,
                form.formAccountNumber,
                paymentOption
            )
        // If submission throws, the exception leaves invoke and no view event is sent.
        val result = viewModel.initializeUseCase.submitTransaction(data)
        // The email passed on is the form's email field copied into the request, not formEmail.
        viewModel.sendViewEvent(
            DestinationAfterInitialization(
                result,
                data.email
            )
        )
    }
}
