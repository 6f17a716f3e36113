package layouts

import androidx.compose.ui.test.assertIsNotEnabled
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

/** J35/J33: what the profile's screens show of their view models: settings' chosen theme, personal information's success message after an edit, an empty name's message (SAVE waits for a valid form), Change Password's rules. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreensTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun tap(text: String) = shop.tap(compose, hasText(text) and hasClickAction())

    @Test
    fun settingsShowTheChosenThemeAndAnEditedNameShowsTheSuccessMessage() {
        shop.koin.signIn()
        val activity = shop.showDashboard()
        tap("Profile")
        tap("Settings")
        waitUntil { compose.shows("Automatic") }
        tap("Theme")
        tap("Dark")
        waitUntil { compose.shows("Dark") && !compose.shows("Automatic") }
        activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
        tap("Personal Information")
        tap("EDIT")
        val name = compose.onAllNodes(hasSetTextAction() and hasText("Name")).onFirst()
        name.performTextClearance()
        // An empty name shows its message and SAVE waits for a valid form.
        waitUntil { compose.shows("Name field is required.") }
        compose.onNode(hasText("SAVE") and hasClickAction()).assertIsNotEnabled()
        name.performTextInput("Adaeze")
        tap("SAVE")
        waitUntil { compose.shows("Personal Information updated successfully.") }
        // Change Password shows the new password's rules.
        tap("Password")
        waitUntil { compose.onAllNodes(hasText("min 8 characters", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
