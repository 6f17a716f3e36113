package app.deleteaccount

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.network.signIn
import app.ui.state.StartedShop
import app.ui.state.activateRemoteConfig
import app.ui.state.shows
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J34: once the account is deleted from personal information (ff_enable_account_deletion), the account-deleted sheet shows until its OK, which leaves for the profile of a guest. */
@RunWith(RobolectricTestRunner::class)
class AccountDeletedSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // The Remote Config server's value, served before the start (the run's leading config step).
    init { activateRemoteConfig(mapOf("ff_enable_account_deletion" to "true")) }
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun tap(text: String) {
        waitUntil { compose.onAllNodes(hasText(text) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        shop.awaitLoaded()
        // Scrolled to first when the page scrolls, as a user would.
        compose.onNode(hasText(text) and hasClickAction()).apply { runCatching { performScrollTo() } }.performClick()
    }

    @Test
    fun aDeletedAccountShowsTheSheetWhoseOkLeavesForTheGuestsProfile() {
        shop.koin.signIn()
        val fragments = shop.showDashboard().supportFragmentManager
        tap("Profile")
        tap("Personal Information")
        tap("DELETE YOUR ACCOUNT")
        // DELETE counts down five seconds before it can be pressed.
        tap("DELETE")
        waitUntil { compose.shows("Account Deletion Successful") }
        compose.onNodeWithText("OK").performClick()
        waitUntil { compose.shows("It looks like you're not signed in") && fragments.fragments.none { it is ComposeDialogHost } }
    }
}
