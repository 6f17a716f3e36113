package app.help

import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J40: the SMS retriever's broadcast opens the user-consent screen for the message, or reports the wait timed out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsRetrieverReceiverTest {
    private val launched = mutableListOf<Intent>()
    private var timeouts = 0
    private val receiver = SmsRetrieverReceiver({ timeouts++ }, object : ActivityResultLauncher<Intent>() {
        override fun launch(input: Intent, options: ActivityOptionsCompat?) { launched += input }
        override fun unregister() {}
        override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
    })

    private fun receive(action: String, status: Int, consent: Intent? = null) = receiver.onReceive(
        ApplicationProvider.getApplicationContext(),
        Intent(action).putExtra(SmsRetriever.EXTRA_STATUS, Status(status)).putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent),
    )

    @Test
    fun aRetrievedMessageOpensItsConsentScreenAndATimeoutIsReported() {
        val consent = Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS, consent)
        assertEquals(listOf(consent.action), launched.map { it.action })
        assertEquals(0, timeouts)

        // A timeout only reports it; another broadcast, or a success without a consent screen, does nothing.
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.TIMEOUT)
        receive("android.intent.action.OTHER", CommonStatusCodes.TIMEOUT)
        receive(SmsRetriever.SMS_RETRIEVED_ACTION, CommonStatusCodes.SUCCESS)
        assertEquals(1, timeouts)
        assertEquals(1, launched.size)
    }
}
