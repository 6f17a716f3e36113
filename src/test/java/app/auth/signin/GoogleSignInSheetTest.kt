package app.auth.signin

import android.app.Activity
import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import app.auth2.BiometricsEnabledBottomSheet
import app.network.tap
import app.ui.state.StartedShop
import app.ui.state.shows
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.server.GoogleOneTap

/** J03: the sign-in sheet's Google button (the profile's SIGN IN in the started dashboard) starts Google's account chooser, whose answer signs in, closes the sheet and goes back to the profile, now the customer's. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun tap(text: String) = shop.tap(compose, hasText(text) and hasClickAction())

    @Test
    fun theGoogleButtonsAccountSignsInAndGoesBackToTheProfile() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val activity = shop.showDashboard()
        tap("Profile")
        tap("SIGN IN")
        tap("Sign in with Google")
        waitUntil { shadowOf(activity).lastIntentSenderRequest != null }
        // The user picks the seed customer's Google account in the chooser.
        activity.activityResultRegistry.dispatchResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, GoogleOneTap.answer("ada@shop.example Ada Obi"))
        waitUntil { compose.shows("Ada Obi") && activity.supportFragmentManager.fragments.none { it is BiometricsEnabledBottomSheet } }
    }
}
