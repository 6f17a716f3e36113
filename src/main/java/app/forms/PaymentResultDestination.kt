package app.forms

import android.net.Uri
import androidx.navigation.NavController
import app.model.Confirm3dsData
import app.model.EnterOtp
import app.model.EnterPin
import app.model.Failure
import app.model.PaymentInProgress
import app.model.PaymentInstructions
import app.model.PaymentInstructionsData
import app.model.PaymentResult
import app.model.Success
import app.model.WebView2
import app.model.WebView3ds
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import java.util.concurrent.ConcurrentHashMap

/**
 * The bank-transfer instructions of a payment by its reference: their model is not serializable,
 * so payment_instructions' EXTRA_DATA carries the reference and the screen reads them here.
 */
val paymentInstructionsByReference = ConcurrentHashMap<String, PaymentInstructionsData>()

/** A route with its arguments' values encoded as the nav host decodes them. */
fun paymentRoute(route: String, vararg args: Pair<String, String?>): String =
    routing.Components.routeWithArguments(route, args.map { it.first to Uri.encode(it.second) }.toTypedArray())

/**
 * Where a payment's result leads (the hub's DestinationAfterInitialization, the 3-D Secure and code
 * steps' PaymentDestination): paid, failed, 3-D Secure, a web page, the transfer instructions, a
 * code or PIN, or pending.
 */
fun navigateToPaymentResult(navController: NavController, result: PaymentResult, email: String) {
    when (result) {
        is Success -> SuccessRoute.SUCCESS.navigateToSuccess(navController, result.transactionReference, email)
        is Failure -> ErrorRoute.ERROR.navigateToError(navController, result.message, result.transactionReference)
        is Confirm3dsData -> {
            val data = app.payment.confirm3ds.Confirm3dsData(result.tdsMethodContentHtml, result.transactionReference, result.transactionId, result.txId)
            @Suppress("UNCHECKED_CAST")
            val serializer = app.payment.confirm3ds.Confirm3dsData.Companion.serializer() as kotlinx.serialization.KSerializer<app.payment.confirm3ds.Confirm3dsData>
            navController.navigate(paymentRoute(Confirm3dsRoute.CONFIRM_3DS.eventName, "data" to GlobalContext.get().get<Json>().encodeToString(serializer, data), "email" to email))
        }
        is WebView2 -> navController.navigate(paymentRoute(WebViewRoute.WEB_VIEW.eventName, "url" to result.url, "transactionReference" to result.transactionReference, "email" to email))
        is WebView3ds -> navController.navigate(paymentRoute(WebViewRoute.WEB_VIEW.eventName, "HTML" to result.html, "transactionReference" to result.transactionReference, "email" to email))
        is PaymentInstructions -> {
            paymentInstructionsByReference[result.data.transactionReference] = result.data
            navController.navigate(paymentRoute(PaymentInstructionsRoute.PAYMENT_INSTRUCTIONS.eventName, "EXTRA_DATA" to result.data.transactionReference, "email" to email))
        }
        is EnterOtp -> navController.navigate(paymentRoute(EnterOtpRoute.ENTER_OTP.eventName, "transactionReference" to result.transactionReference, "message" to result.message, "email" to email))
        is EnterPin -> navController.navigate(paymentRoute(EnterPinRoute.ENTER_PIN.eventName, "transactionReference" to result.transactionReference, "message" to result.message, "email" to email))
        is PaymentInProgress -> navController.navigate(paymentRoute(PaymentInProgressRoute.PAYMENT_IN_PROGRESS.eventName, "transactionReference" to result.transactionReference, "email" to email))
    }
}
