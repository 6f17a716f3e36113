/*
 * Starts MainActivity with WhatsApp contact switched on through served Remote Config and a
 * configured number. It then taps through the Compose UI to the WhatsApp button and checks the
 * intent the app starts. tap waits for a clickable node before clicking, because each screen
 * appears only after the previous tap.
 */
package app.helpcontact

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ui.state.StartedShop
import app.ui.state.serveRemoteConfig
import app.ui.state.waitUntil
import com.seltavan.shop.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J36: the profile's Help & Contact sheet, in the started main activity: its WhatsApp button opens the chat with the prefilled message. */
@RunWith(RobolectricTestRunner::class)
class OpenSocialChannelTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun tap(text: String) {
        // Waiting first keeps performClick from failing on a node that is not yet composed; when
        // several nodes match, the first one is clicked.
        waitUntil { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
    }

    @Test
    fun aGuestsWhatsAppLinkCarriesTheNumberAndTheMessageWithTheAppVersion() {
        // The lambda checks that the program's config reads the WhatsApp flag as on.
        shop.koin.serveRemoteConfig(mapOf("ff_enable_contact_us_whatsapp" to "true", "var_contact_us_whatsapp_number" to "628123")) { it.isContactUsViaWhatsappEnabled }
        // The main activity, as the phone starts it (the sheet's links start from it).
        Robolectric.buildActivity(MainActivity::class.java).setup()
        tap("Profile")
        tap("Help & Contact")
        tap("Contact Us via WhatsApp")
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The tap's intent may start after the click returns, so nextStartedActivity is polled.
        // The intent must be a VIEW intent whose data carries the configured number and the
        // prefilled message with the app's version.
        val chat = shop.await { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals(
            "https://api.whatsapp.com/send?phone=628123&text=Dear Acme Support Team, I am using Acme 1.41.2 for Android. Please assist me with…",
            chat.data.toString(),
        )
    }
}
