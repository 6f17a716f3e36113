/*
 * Covers e-mail login through the view model that Koin builds with an optional starting e-mail and
 * the GemsWallet redirection target. Each test first creates the seed account in Firebase and then
 * signs out, so the login starts with no Firebase user. A successful login sends the credentials
 * to save on the scope channel and keeps a session token, and the view model sends the close-flow
 * event only after the credentials are handed back. A wrong password shows a Firebase error
 * instead, and the button state follows the validity of the fields.
 */
package app.screens2

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.model.Credentials
import app.payments.AuthRepository
import app.ui.input.Invalid
import app.ui.input.TextFieldState
import app.ui.state.StartedShop
import app.ui.state.Visible
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.common.AppError
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/** J03 login_with_email: the login view model as the started application's Koin builds it, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun loginViewModel(initialEmail: String? = null): LoginViewModel {
        // The seed's customer ada has a Firebase account with this password.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@shop.example", "Passw0rd!")
        FirebaseAuth.getInstance().signOut()
        // The starting e-mail is null by default; the target passed here is the one the close-flow
        // event carries later.
        return shop.koin.get<LoginViewModel> { parametersOf(initialEmail, SuccessRedirectionTarget.GemsWallet) }.also { it.onInitialize() }
    }

    /**
     * The validation test reuses the same indexed handlers to change each field on its own.
     */
    private fun signIn(viewModel: LoginViewModel, email: String, password: String) {
        LoginFieldFunctionRef(viewModel, 1).invoke(email)
        LoginFieldFunctionRef(viewModel, 2).invoke(password)
        LoginButtonFunctionRef(viewModel, 1).invoke()
    }

    /**
     * Reads whether AuthRepository holds an auth token, which the tests use as the sign that a
     * session was stored.
     */
    private fun hasSession() = runBlocking { shop.koin.get<AuthRepository>().hasAuthToken() }

    @Test
    fun signingInStoresTheSessionAndClosesTheFlow() {
        val viewModel = loginViewModel()
        // The capital A is deliberate: the credentials expected below have it in lower case.
        signIn(viewModel, "Ada@shop.example", "Passw0rd!")

        // Signed in: the screen is asked to save the credentials (e-mail in lower case), the session is kept.
        val credentials = shop.await { viewModel.scope.tryReceive().getOrNull() } as Credentials
        assertEquals(Credentials("ada@shop.example", "Passw0rd!"), credentials)
        assertTrue(hasSession())
        // Once they are saved the flow closes towards the target (on a device without biometrics; with them,
        // biometric login is suggested: auth.biometric.EnableBiometricLoginViewModelTest).
        Shadow.extract<ShadowBiometricManager>(ApplicationProvider.getApplicationContext<Context>().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        LoginFieldFunctionRef(viewModel, 0).invoke(credentials)
        assertEquals(CloseFlowAfterLoginSuccess("ada@shop.example", SuccessRedirectionTarget.GemsWallet), shop.await { viewModel.eventFlow.tryReceive().getOrNull() })
    }

    @Test
    fun aWrongPasswordShowsTheErrorAndKeepsNoSession() {
        val viewModel = loginViewModel()
        signIn(viewModel, "ada@shop.example", "Wrong-pass1")

        val error = shop.await { viewModel.uiState.value as? Visible }
        assertTrue(error.toString(), error.throwable is AppError.FirebaseAuthError.WrongEmailOrPasswordError)
        assertFalse(hasSession())
        // No credentials were offered for saving after the failure.
        assertNull(viewModel.scope.tryReceive().getOrNull())
    }

    @Test
    fun theLoginButtonIsEnabledOnlyForAValidEmailAndALongEnoughPassword() {
        val viewModel = loginViewModel(initialEmail = "not-an-email")
        fun enabled(): Boolean {
            shadowOf(Looper.getMainLooper()).idle()
            // isLoginInProgress is read as the button's enabled state, after idling so that it
            // reflects the last edit.
            return viewModel.isLoginInProgress.value as Boolean
        }
        // A given e-mail is checked at once.
        assertTrue((viewModel.emailField.value as TextFieldState).validationState is Invalid)
        LoginFieldFunctionRef(viewModel, 2).invoke("Passw0rd!")
        assertFalse(enabled())
        LoginFieldFunctionRef(viewModel, 1).invoke("ada@shop.example")
        assertTrue(enabled())
        LoginFieldFunctionRef(viewModel, 2).invoke("short")
        assertTrue((viewModel.passwordField.value as TextFieldState).validationState is Invalid)
        assertFalse(enabled())
        // Clearing the e-mail while the password is valid shows that the button needs both fields
        // valid at the same time.
        LoginFieldFunctionRef(viewModel, 1).invoke("")
        LoginFieldFunctionRef(viewModel, 2).invoke("Passw0rd!")
        assertFalse(enabled())
    }
}
