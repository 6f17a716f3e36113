/*
 * Walks a real MainActivity's sign-up screens through Compose semantics. Two clicks open the
 * e-mail sign-up, then text is typed, cleared and retyped so each field shows its required or
 * format message. Both helpers act on the first matching node, so a label or button text shared by
 * several nodes reaches the earliest one.
 */
package app.auth2

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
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

/** J04: the sign-up steps show their fields' messages (an emptied name; a malformed, then emptied e-mail), as the started program shows them. */
@RunWith(RobolectricTestRunner::class)
class SignUpMessagesTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * Clearing first makes each call replace the field's text. An empty text leaves the field
     * cleared, which triggers the required messages.
     */
    private fun type(label: String, text: String) = compose.onAllNodes(hasSetTextAction() and hasText(label)).onFirst().run {
        performTextClearance()
        if (text.isNotEmpty()) performTextInput(text)
    }

    private fun click(text: String) {
        // Steps appear asynchronously, so the click waits for a matching clickable node instead of
        // failing at once.
        waitUntil { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
    }

    @Test
    fun theRegisterStepsShowTheirFieldsMessages() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        for (text in listOf("I WANT TO MAKE AN ACCOUNT", "Continue with email")) click(text)
        waitUntil { compose.shows("First Name") }
        type("First Name", "Cy")
        // The name is filled before it is emptied, so the message is about an emptied field.
        type("First Name", "")
        waitUntil { compose.shows("First Name field is required.") }
        type("First Name", "Cy")
        type("Last Name", "Eze")
        click("Next")
        waitUntil { compose.shows("Email") }
        type("Email", "cy@")
        waitUntil { compose.shows("Wrong email format") }
        type("Email", "")
        waitUntil { compose.shows("Email field is required.") }
    }
}
