package app.auth2

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.network.tap
import app.ui.state.StartedShop
import app.ui.state.shows
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J03: the profile's SIGN UP and SIGN IN (in the started dashboard) open the sign-in sheet at their flow type's step;
 * a new request replaces the shown sheet. (A sign-in in it: GoogleSignInSheetTest; the e-mail step: app.screens2.LoginViewModelTest.)
 */
@RunWith(RobolectricTestRunner::class)
class AuthModalSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun tap(text: String) = shop.tap(compose, hasText(text) and hasClickAction())

    @Test
    fun theSheetStartsAtItsFlowsStepAndANewRequestReplacesIt() {
        val fragments = shop.showDashboard().supportFragmentManager
        tap("Profile")
        tap("SIGN UP")
        waitUntil { compose.shows("Sign up with Google") }
        tap("SIGN IN")
        waitUntil { compose.shows("Sign in with Google") && !compose.shows("Sign up with Google") && fragments.fragments.filterIsInstance<BiometricsEnabledBottomSheet>().size == 1 }
    }
}
