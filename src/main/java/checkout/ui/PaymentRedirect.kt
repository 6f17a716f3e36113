package checkout.ui

import app.core.AppDispatchers
import app.model.Confirm3dsData
import app.model.EnterOtp
import app.model.EnterPin
import app.model.Failure
import app.model.OtpAction
import app.model.PaymentInProgress
import app.model.PaymentInstruction
import app.model.PaymentInstructionStep
import app.model.PaymentInstructions
import app.model.PaymentInstructionsData
import app.model.PaymentResult
import app.model.Success
import app.model.WebView2
import app.model.WebView3ds
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import payment.InstructionStepDto
import payment.PaymentInstructionDto
import payment.PaymentResponseDto
import threedsecure.ThreeDSecureFormRequestHelper

/**
 * The app's next step after the server's reply to a payment or to one of its steps: paid, failed,
 * a 3-D Secure check (version 2 data, or a version 1 page to post), the provider's page, payment
 * instructions (shown with the order's [amount] and [currency]), a code to type, or still waiting.
 * [transactionReference] is the payment's when the step belongs to one, else the reply's.
 */
suspend fun PaymentResponseDto.buildPaymentRedirect(
    amount: BigDecimal?,
    currency: String?,
    transactionReference: String?,
    threeDSecureFormRequestHelper: ThreeDSecureFormRequestHelper,
    dispatcherProvider: AppDispatchers,
): PaymentResult {
    val reference = transactionReference ?: this.transactionReference
    val threeDSecure = threeDSecure
    val threeDSecureV2 = threeDSecureV2
    return when {
        status == "SUCCESS" || status == "SUCCESSFUL" -> Success(reference)
        status == "FAIL" || status == "FAILED" -> Failure(customerMessage ?: message, reference)
        threeDSecureV2 != null ->
            Confirm3dsData(reference, threeDSecureV2.tdsMethodContent, threeDSecureV2.transactionId, threeDSecureV2.txId)
        threeDSecure != null -> WebView3ds(
            withContext(dispatcherProvider.secondary) { threeDSecureFormRequestHelper.buildFormRequest(threeDSecure) },
            reference,
        )
        authorizationUrl != null -> WebView2(authorizationUrl, reference)
        !paymentInstructionV2.isNullOrEmpty() -> PaymentInstructions(
            PaymentInstructionsData(reference, expiryTimeStamp, amount ?: this.amount, currency ?: currencySymbol, ArrayList(paymentInstructionV2.map { it.toPaymentInstruction() })),
        )
        status.equals(OtpAction.SendOtp.fieldName(), ignoreCase = true) -> EnterOtp(reference, customerMessage ?: message)
        status.equals(OtpAction.SendPin.fieldName(), ignoreCase = true) -> EnterPin(reference, customerMessage ?: message)
        else -> PaymentInProgress(reference)
    }
}

/** A server instruction as the instructions screen shows it: its prompt, steps and note. */
private fun PaymentInstructionDto.toPaymentInstruction() =
    PaymentInstruction(instructionPrompt, displayStepNumbers, ArrayList(instructionSteps.map { (it as InstructionStepDto).toStep() }), note?.toStep())

private fun InstructionStepDto.toStep() = PaymentInstructionStep(instructionMessage, instructionValue, clickToCopy)
