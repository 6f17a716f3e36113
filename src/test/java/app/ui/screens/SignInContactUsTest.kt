package app.ui.screens

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import app.ui.state.StartedShop
import app.ui.state.shows
import app.ui.state.waitUntil
import com.seltavan.shop.ui.main.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J36: the sign-in sheet's CONTACT US (the login view model's contactUsEvent) opens the Help & Contact sheet, as the profile's row does. */
@RunWith(RobolectricTestRunner::class)
class SignInContactUsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theSignInSheetsContactUsOpensHelpAndContact() {
        // The main activity, as the phone starts it (the help sheet's host is the app's activity).
        Robolectric.buildActivity(MainActivity::class.java).setup()
        for (text in listOf("Profile", "SIGN IN", "CONTACT US")) {
            waitUntil { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
        }
        waitUntil { compose.shows("How can we help?") }
    }
}
