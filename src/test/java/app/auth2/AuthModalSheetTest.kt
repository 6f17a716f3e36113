package app.auth2

import android.content.Context
import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import app.help.Login
import app.help.RedirectionHolder
import app.help.showAuthModal
import app.ui.state.StartedShop
import app.ui.state.sheetHost
import app.ui.state.shows
import app.ui.state.waitUntil
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.shop.ui.auth.AuthFlowType
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** J03: the sign-in sheet starts at its flow type's step, and a sign-in in it hands Login with its target back and closes it. */
@RunWith(RobolectricTestRunner::class)
class AuthModalSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theSheetStartsAtItsFlowsStepAndASignInGoesBackToTheCallerWithItsTarget() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@shop.example", "Passw0rd!")
        FirebaseAuth.getInstance().signOut()
        val activity = sheetHost()
        val fragments = activity.supportFragmentManager
        val results = mutableListOf<RedirectionHolder>()
        fun open(type: AuthFlowType) = activity.lifecycleScope.launch {
            showAuthModal(fragments, AuthModalData(type, null, null, null, false, SuccessRedirectionTarget.GemsWallet, 0), "Test", { results += it }, {})
        }

        // Register starts at the sign-up methods; a new sheet replaces it.
        open(AuthFlowType.Register)
        waitUntil { compose.shows("Sign up with Google") }
        open(AuthFlowType.Login)
        waitUntil { compose.shows("Sign in with Google") && fragments.fragments.filterIsInstance<BiometricsEnabledBottomSheet>().size == 1 }

        compose.onNodeWithText("Continue with email").performClick()
        waitUntil { compose.shows("Forgot your password?") }
        compose.onNode(hasSetTextAction() and hasText("Email")).performTextInput("ada@shop.example")
        compose.onNode(hasSetTextAction() and hasText("Password")).performTextInput("Passw0rd!")
        compose.onNode(hasClickAction() and hasText("Sign in")).performClick()
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf(Login("ada@shop.example", SuccessRedirectionTarget.GemsWallet)), results)
        waitUntil { fragments.fragments.none { it is BiometricsEnabledBottomSheet } }
    }
}
