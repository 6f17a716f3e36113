package threedsecure

import android.text.TextUtils
import payment.ThreeDSecureDto

/**
 * Builds the page that the 3-D Secure step shows in the payment web view: a form that posts the
 * challenge (PaReq) with the payment's reference (MD) and the address to come back to (TermUrl)
 * to the card issuer's server as soon as it loads.
 */
class ThreeDSecureFormRequestHelper {
    fun buildFormRequest(threeDSecure: ThreeDSecureDto): String = buildString {
        append("<html><body onload=\"document.forms[0].submit()\">")
        append("<form method=\"POST\" action=\"").append(TextUtils.htmlEncode(threeDSecure.acsUrl.orEmpty())).append("\">")
        field("PaReq", threeDSecure.paReq)
        field("TermUrl", threeDSecure.redirectUrl)
        field("MD", threeDSecure.transactionId)
        append("</form></body></html>")
    }

    private fun StringBuilder.field(name: String, value: String?) {
        append("<input type=\"hidden\" name=\"").append(name).append("\" value=\"")
            .append(TextUtils.htmlEncode(value.orEmpty())).append("\"/>")
    }
}
