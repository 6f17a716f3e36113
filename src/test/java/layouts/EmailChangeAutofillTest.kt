package layouts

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
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J40: the e-mail change's code, sent by WhatsApp's zero-tap broadcast, fills the code screen and the change completes. */
@RunWith(RobolectricTestRunner::class)
class EmailChangeAutofillTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun tap(text: String) = shop.tap(compose, hasText(text) and hasClickAction())

    @Test
    fun theCodeFromWhatsAppCompletesTheEmailChange() {
        shop.koin.signIn()
        val activity = shop.showDashboard()
        tap("Profile")
        tap("Personal Information")
        tap("Email")
        val email = compose.onAllNodes(hasSetTextAction() and hasText("Email", substring = true)).onFirst()
        email.performTextClearance()
        email.performTextInput("ada.obi@shop.example")
        tap("CHANGE EMAIL")
        waitUntil { compose.shows("Verify email") }
        activity.sendBroadcast(Intent("code.received.action").setPackage(activity.packageName).putExtra("whatsapp_otp_code", shop.server.lastCode()))
        waitUntil { compose.shows("Personal Information updated successfully.") && compose.shows("ada.obi@shop.example") && !compose.shows("Verify email") }
    }
}
