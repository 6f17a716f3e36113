package app.auth.signin

import android.app.Activity
import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.auth2.AuthModalData
import app.help.Login
import app.help.RedirectionHolder
import app.help.showAuthModal
import app.ui.state.StartedShop
import app.ui.state.sheetHost
import app.ui.state.shows
import app.ui.state.waitUntil
import com.seltavan.shop.ui.auth.AuthFlowType
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import stubs.server.GoogleOneTap

/** J03: login_methods' Google button starts Google's account chooser, whose answer signs in and goes back to the caller. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theGoogleButtonsAccountSignsInAndGoesBackToTheCaller() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        val activity = sheetHost()
        val results = mutableListOf<RedirectionHolder>()
        activity.lifecycleScope.launch {
            showAuthModal(activity.supportFragmentManager, AuthModalData(AuthFlowType.Login, null, null, null, false, SuccessRedirectionTarget.GemsWallet, 0), "Test", { results += it }, {})
        }
        waitUntil { compose.shows("Sign in with Google") }
        compose.onNodeWithText("Sign in with Google").performClick()
        waitUntil { shadowOf(activity).lastIntentSenderRequest != null }
        // The user picks the seed customer's Google account in the chooser.
        activity.activityResultRegistry.dispatchResult(shadowOf(activity).lastIntentSenderRequest.requestCode, Activity.RESULT_OK, GoogleOneTap.answer("ada@shop.example Ada Obi"))
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf(Login("ada@shop.example", SuccessRedirectionTarget.GemsWallet)), results)
    }
}
