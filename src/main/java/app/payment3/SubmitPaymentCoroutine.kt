/*
 * Builds one InitializeSeamlessPaymentData request from the view model's saved billing info, its
 * current payment view state and the checkout session. It submits the request through
 * paymentTransactionUseCase and sends the result as a DestinationAfterInitialization view event.
 * The CDP card decides the path: an eligible card sends no channel id and no form data. Otherwise
 * the selected payment method supplies the channel and a FinalFormData, which takes entered form
 * data first and falls back to text typed into the saved method's fields. savedBillingInfo must be
 * set before invoke, and after the event FlagUpdateCoroutine runs with its failures contained.
 */
package app.payment3

import app.model.BuyNow
import app.model.CartMultipleProducts
import app.model.CartSingleProduct
import app.model.InitializeSeamlessPaymentData
import app.model.KudaBankOption
import app.model.OneForYouVoucherOption
import app.payment.ui.Available

/**
 * input is passed unchanged as the fourth argument of the request.
 */
class SubmitPaymentCoroutine(private val viewModel: PaymentViewModel, private val input: String) {

    suspend operator fun invoke() {
        // The property is read again below as currentBillingInfo. Each of the two !! reads throws
        // NullPointerException if no billing info has been saved.
        val billingInfo = viewModel.savedBillingInfo!!
        val paymentTransactionUseCase = viewModel.paymentTransactionUseCase
        // The reference is fetched before the state check, so it is fetched even when there is no
        // payment state and nothing is submitted.
        val reference = viewModel.fetchReference()
        val currentPaymentState = viewModel.getCurrentPaymentState() ?: return
        val currentBillingInfo = viewModel.savedBillingInfo!!
        // Only a Visible checkbox contributes its isChecked value; a hidden or absent checkbox
        // counts as false.
        val defaultPaymentCredential = when (val checkbox = currentPaymentState.paymentMethodItemState?.paymentDetails) {
            is Visible -> checkbox.isChecked
            else -> false
        }
        val cdpCardState = currentPaymentState.cdpCardState
        // This is true only for an Available card that is checked, and a null or other card state
        // gives false.
        val payWithOne4Points = (cdpCardState as? Available)?.isChecked == true
        // An eligible card sends null for both channel and form data, so selectedPaymentMethod is
        // not read. On the other path selectedPaymentMethod must be set, or its !! throws.
        val pair: Pair<String?, FinalFormData?> = if (cdpCardState != null && cdpCardState.isEligible) {
            Pair(null, null)
        } else {
            val selectedPaymentMethod = viewModel.selectedPaymentMethod!!
            val name = selectedPaymentMethod.paymentChannel.id
            val paymentFormData = selectedPaymentMethod.paymentFormData
            // Without form data, fall back to the text typed into the saved method's field
            val cvv = paymentFormData?.cvv ?: when (val savedMethod = currentPaymentState.paymentMethodItemState) {
                is SavedCard -> savedMethod.cvv.text.takeUnless { it.isBlank() }
                else -> null
            }
            val seamlessPaymentFormType = selectedPaymentMethod.paymentChannel.paymentMethodType?.seamlessPaymentFormType
            // The ID value depends on the channel's seamless form type: KudaBankOption uses the
            // pay ID and OneForYouVoucherOption uses the voucher PIN. Form data comes first, and
            // blank saved text counts as absent.
            val paymentIdNumber = when (seamlessPaymentFormType) {
                is KudaBankOption -> paymentFormData?.kudaPayId ?: when (val savedMethod = currentPaymentState.paymentMethodItemState) {
                    is SavedKudaBank -> savedMethod.payId.text.takeUnless { it.isBlank() }
                    else -> null
                }
                is OneForYouVoucherOption -> paymentFormData?.voucherPin ?: when (val savedMethod = currentPaymentState.paymentMethodItemState) {
                    is SavedOneForYouVoucher -> savedMethod.voucherPin.text.takeUnless { it.isBlank() }
                    else -> null
                }
                else -> null
            }
            // The arguments are positional, and the second slot is always null here. A non-null
            // paymentIdNumber overrides the form's idNumber; for example, a typed Kuda pay ID is
            // sent in place of paymentFormData.idNumber.
            val formData = FinalFormData(
                cvv,
                null,
                selectedPaymentMethod.savedCredentialData?.customerPaymentCredentialToken,
                paymentFormData?.cardNumber,
                paymentFormData?.expiryMonth,
                paymentFormData?.expiryYear,
                paymentFormData?.phoneNumber,
                paymentFormData?.email,
                paymentFormData?.shouldSaveCredential ?: false,
                paymentIdNumber ?: paymentFormData?.idNumber,
                paymentFormData?.accountNumber
            )
            Pair(name, formData)
        }
        val str = pair.first
        val matchPaymentFormData = pair.second
        // Only the checkout's chosen methods keep channel info; a cart paid here has none.
        val extraPaymentChannelInfo = runCatching { viewModel.checkoutSession.extraPaymentChannelInfo }.getOrNull()
        // paymentOption is forwarded only when isCapitecPay is true; every other case sends null.
        val paymentOption =
            if (extraPaymentChannelInfo?.isCapitecPay == true) extraPaymentChannelInfo.paymentOption else null
        // Only a BuyNow summary supplies product info, and any other summary gives null.
        val buyNowProductInfo =
            when (val cart = viewModel.checkoutSession.paymentSummary) {
                is BuyNow -> cart.buyNowProductInfo
                else -> null
            }
        val promoCode = viewModel.checkoutSession.paymentDetails.promoCode?.code
        // The billing phone number is formatted together with its dial code.
        val formatPhoneNumber = viewModel.phoneNumberFormatter.formatPhoneNumber(currentBillingInfo.phoneNumber, currentBillingInfo.phoneNumberDialCode)
        // The arguments are positional, so they must keep the constructor's order.
        // saveCustomerPaymentCredential falls back to false when there is no form data, as on the
        // eligible-card path.
        val initializeSeamlessPaymentData =
            InitializeSeamlessPaymentData(
                str,
                buyNowProductInfo,
                promoCode,
                input,
                reference,
                currentBillingInfo.firstName,
                currentBillingInfo.lastName,
                currentBillingInfo.email,
                formatPhoneNumber,
                matchPaymentFormData?.cardNumber,
                matchPaymentFormData?.cvv,
                matchPaymentFormData?.expiryMonth,
                matchPaymentFormData?.expiryYear,
                matchPaymentFormData?.credentialToken,
                matchPaymentFormData?.saveCustomerPaymentCredential ?: false,
                matchPaymentFormData?.paymentEmail,
                matchPaymentFormData?.paymentPhone,
                defaultPaymentCredential,
                matchPaymentFormData?.tokenNumber,
                payWithOne4Points,
                matchPaymentFormData?.paymentIdNumber,
                matchPaymentFormData?.paymentAccountNumber,
                paymentOption
            )
        // The transaction result is sent in the event together with the billing email.
        val paymentResult = paymentTransactionUseCase.submitTransaction(initializeSeamlessPaymentData)
        viewModel.sendViewEvent(DestinationAfterInitialization(paymentResult, billingInfo.email))
        // This step runs only after the event is sent, and runCatching keeps a failure in
        // resolving the CDP from escaping invoke.
        runCatching { FlagUpdateCoroutine(viewModel)() }

    }
}
