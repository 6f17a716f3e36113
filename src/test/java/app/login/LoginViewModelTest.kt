package app.login

import app.calrator.gate.BiometricsManager
import app.model.Credentials
import app.payments.AuthRepository
import app.ui.state.StartedShop
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import data.manager.BiometricLoginSuggestionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J05 sign-in with the fingerprint on login_methods: the view model as the started program builds it, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun withBiometricLoginOnThePromptsSuccessSignsInWithTheKeptCredentials() {
        // Strong biometrics (the device's prompt is answered below as the device would), and ada turned
        // biometric login on after an earlier sign-in.
        shop.strongBiometricsAndAccount("ada@shop.example", "Passw0rd!")
        val manager = shop.koin.get<BiometricsManager>() as BiometricLoginSuggestionManager
        runBlocking {
            manager.onUserLoggedIn(Credentials("ada@shop.example", "Passw0rd!"))
            manager.biometricsEnabledCache.setCachedValue(true)
        }
        val target = SuccessRedirectionTarget.GemsWallet
        val viewModel = shop.koin.get<LoginViewModel> { parametersOf(target) }
        viewModel.onInitialize()

        // The prompt is asked for at once; the screen offers the kept account.
        shop.await { viewModel.biometricPromptRequest.tryReceive().getOrNull() }
        assertEquals(VisibleState("ada@shop.example"), viewModel.loginState.value)
        assertFalse(runBlocking { shop.koin.get<AuthRepository>().hasAuthToken() })
        LoginResultHandler(viewModel, 3).invoke(LoadingState.INSTANCE)
        assertEquals(CloseFlowAfterLoginSuccess("ada@shop.example", target), shop.await { viewModel.eventFlow.tryReceive().getOrNull() })
        assertTrue(runBlocking { shop.koin.get<AuthRepository>().hasAuthToken() })
    }
}
