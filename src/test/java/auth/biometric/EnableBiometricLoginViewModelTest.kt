package auth.biometric

import app.auth.biometrics.BiometricsEnabledViewModel
import app.calrator.gate.BiometricsManager
import app.checkout.EmailLoginLambda
import app.login.LoadingState
import app.model.Credentials
import app.model.Disabled
import app.model.Enabled
import app.screens2.BiometricLoginSuggestion
import app.screens2.LoginFieldFunctionRef
import app.screens2.LoginViewModel
import app.ui.settings.SettingsResultHandler
import app.ui.settings.SettingsViewModel
import app.ui.settings.VisibleState
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsEnabledData
import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsFlowType
import com.seltavan.shop.ui.auth.enablebiometriclogin.EnableBiometricLoginData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J05: biometric login suggested after an e-mail sign-in, enabled through the prompt, turned off in the settings. */
@RunWith(RobolectricTestRunner::class)
class EnableBiometricLoginViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun afterSigningInBiometricLoginIsSuggestedEnabledAndTurnedOffInTheSettings() {
        // The device has strong biometrics; its prompt is answered below as the device would.
        shop.strongBiometricsAndAccount("ada@shop.example", "Passw0rd!")
        val target = SuccessRedirectionTarget.GemsWallet
        // Signed in with e-mail as the login screen runs it (its typed steps: app.screens2.LoginViewModelTest),
        // which keeps the credentials; the screen, handed them, suggests biometric login.
        val credentials = Credentials("ada@shop.example", "Passw0rd!")
        runBlocking { EmailLoginLambda(shop.koin.get(), credentials)() }
        val login = shop.koin.get<LoginViewModel> { parametersOf(null, target) }.also { it.onInitialize() }
        LoginFieldFunctionRef(login, 0).invoke(credentials)
        assertEquals(BiometricLoginSuggestion(credentials), shop.await { login.eventFlow.tryReceive().getOrNull() })

        // biometric_login_suggestion: the prompt's success enables it.
        val manager = shop.koin.get<BiometricsManager>()
        val suggestion = shop.koin.get<EnableBiometricLoginViewModel> { parametersOf(EnableBiometricLoginData(credentials.email), target) }
        suggestion.onInitialize()
        ButtonClickAdapter(suggestion, 0).invoke()
        assertTrue(suggestion.showBiometricPrompt.tryReceive().isSuccess)
        BiometricErrorHandler(suggestion).invoke(LoadingState.INSTANCE)
        assertEquals(BiometricsEnabled("ada@shop.example"), shop.await { suggestion.eventFlow.tryReceive().getOrNull() })
        assertEquals(Enabled("ada@shop.example"), runBlocking { manager.getBiometricLoginState() })

        // biometrics_enabled: done closes the login flow towards its target.
        val enabled = shop.koin.get<BiometricsEnabledViewModel> { parametersOf(BiometricsEnabledData(credentials.email, BiometricsFlowType.Login), target) }
        enabled.doneButtonClicked()
        assertEquals(app.auth.biometrics.CloseFlowAfterLoginSuccess("ada@shop.example", target), enabled.eventFlow.tryReceive().getOrNull())

        // The settings show biometric login on; switching it off disables it.
        val settings = shop.koin.get<SettingsViewModel>().also { it.onInitialize() }
        waitUntil { settings.selectedThemeState.value == VisibleState(true) }
        SettingsResultHandler(settings, 4).invoke(false)
        waitUntil { settings.selectedThemeState.value == VisibleState(false) }
        assertEquals(Disabled.INSTANCE, runBlocking { manager.getBiometricLoginState() })
        // Off again, but the suggestion was shown less than 15 days ago.
        assertFalse(runBlocking { manager.shouldSuggestBiometricLogin() })
    }
}
