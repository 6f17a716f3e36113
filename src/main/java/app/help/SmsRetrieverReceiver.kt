/*
 * Handles SMS Retriever broadcasts. On SUCCESS it launches the consent intent through the given
 * launcher, and on TIMEOUT it calls onTimeout. Other actions and status codes are ignored.
 */
package app.help

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.google.android.gms.auth.api.phone.SmsRetriever

class SmsRetrieverReceiver(
    private val onTimeout: () -> Unit,
    private val consentLauncher: ActivityResultLauncher<Intent>
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        // The safe call makes a null intent fail this check, so such a broadcast is ignored.
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent?.extras
            // The cast is to a non-null Status. If the extras or the status entry are missing, or
            // of another type, the cast throws.
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as com.google.android.gms.common.api.Status
            when (status.statusCode) {
                com.google.android.gms.common.api.CommonStatusCodes.SUCCESS -> {
                    val consentIntent =
                        extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                    if (consentIntent != null) {
                        // A failed launch is passed to ey.c_2.a.d instead of escaping onReceive.
                        runCatching {
                            consentLauncher.launch(consentIntent)
                        }.onFailure { throwable ->
                            ey.c_2.a.d(throwable)
                        }
                    }
                }

                com.google.android.gms.common.api.CommonStatusCodes.TIMEOUT -> onTimeout()
            }
        }
    }
}
