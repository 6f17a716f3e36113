/*
 * Signs in, opens Personal Information and changes the e-mail. It then sends the server's last
 * code in the same broadcast action and extra that WhatsAppPendingIntentActivity is tested to
 * send, limited to the app's package. For the phone, it sends the SMS Retriever broadcast with a
 * consent intent and waits for the activity the app starts for a result. It answers that activity
 * through the result registry with a message containing the code. Each step waits for screen text,
 * so the flow moves on only after the screen has changed.
 */
package layouts

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.network.signIn
import app.network.tap
import app.ui.state.StartedShop
import app.ui.state.shows
import app.ui.state.waitUntil
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.Status
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J40: the e-mail change's code, sent by WhatsApp's zero-tap broadcast, and the phone change's, in an SMS the user lets the app
 * read (the SMS Retriever's broadcast, then its consent), fill their code screens and the changes complete.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileChangeAutofillTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * Only nodes that both show the text and can be clicked are tapped, so a plain label with the
     * same text is not picked.
     */
    private fun tap(text: String) = shop.tap(compose, hasText(text) and hasClickAction())

    @Test
    fun theCodesFromWhatsAppAndAnSmsCompleteTheEmailAndPhoneChanges() {
        shop.koin.signIn()
        val activity = shop.showDashboard()
        tap("Profile")
        tap("Personal Information")
        tap("Email")
        // A substring match finds the field whose label contains Email; onFirst takes the first
        // field if several match.
        val email = compose.onAllNodes(hasSetTextAction() and hasText("Email", substring = true)).onFirst()
        email.performTextClearance()
        email.performTextInput("ada.obi@shop.example")
        tap("CHANGE EMAIL")
        waitUntil { compose.shows("Verify email") }
        // setPackage makes the broadcast go only to this app. lastCode is whatever code the server
        // issued most recently.
        activity.sendBroadcast(Intent("code.received.action").setPackage(activity.packageName).putExtra("whatsapp_otp_code", shop.server.lastCode()))
        waitUntil { compose.shows("Personal Information updated successfully.") && compose.shows("ada.obi@shop.example") && !compose.shows("Verify email") }

        tap("Phone Number")
        compose.onAllNodes(hasSetTextAction() and hasText("Phone", substring = true)).onFirst().performTextInput("8035550123")
        tap("CHANGE PHONE NUMBER")
        tap("Yes")
        tap("VERIFY WITH SMS")
        waitUntil { compose.shows("Verify phone number") }
        // Status.RESULT_SUCCESS in EXTRA_STATUS goes with the consent intent. Passing
        // SmsRetriever.SEND_PERMISSION means only receivers holding that permission get the
        // broadcast.
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("com.google.android.gms.auth.api.phone.ACTION_USER_CONSENT")), SmsRetriever.SEND_PERMISSION)
        // await polls until the app has started the consent activity for a result; its requestCode
        // ties the reply below to that launch.
        val consent = shop.await { shadowOf(activity).nextStartedActivityForResult }
        // dispatchResult hands RESULT_OK and the SMS text straight to the registered callback, as
        // if the user had agreed. The code is only inside the message text.
        activity.activityResultRegistry.dispatchResult(consent.requestCode, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your Acme code is ${shop.server.lastCode()}"))
        // The number must show as the typed digits behind +234, and the phone verification screen
        // must be gone.
        waitUntil { compose.shows("+2348035550123") && !compose.shows("Verify phone number") }
    }
}
