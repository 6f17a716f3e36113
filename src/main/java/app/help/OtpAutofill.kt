package app.help

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever

/**
 * A code screen's autofill (J40), as the left-out app.ui.compose.MultiActionLambda's receiver branch and
 * app.ui.CallbackAdapter kind 13 did it: while the screen is shown, the SMS Retriever's receiver listens with a
 * consent launcher (the first six digits of an SMS the user lets the app read), and WhatsApp's zero-tap code
 * (OtpIntentFactory's "code.received.action") is received; either goes to [onCode], the screen's field.
 */
@Composable
fun OtpAutofill(onCode: (String) -> Unit) {
    val context = LocalContext.current
    val fill by rememberUpdatedState(onCode)
    val consent = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            Regex("\\d{6}").find(result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty())?.let { fill(it.value) }
        }
    }
    DisposableEffect(context) {
        val sms = SmsRetrieverReceiver({}, consent)
        val whatsapp = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                intent.getStringExtra("whatsapp_otp_code")?.let { fill(it) }
            }
        }
        ContextCompat.registerReceiver(context, sms, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED)
        ContextCompat.registerReceiver(context, whatsapp, IntentFilter("code.received.action"), ContextCompat.RECEIVER_NOT_EXPORTED)
        SmsRetriever.getClient(context).startSmsUserConsent(null)
        onDispose {
            context.unregisterReceiver(sms)
            context.unregisterReceiver(whatsapp)
        }
    }
}
