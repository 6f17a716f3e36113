/*
 * Runs the missing-info registration screen against the local server, using the program's own Koin
 * graph. A Google sign-in on the register-methods view model must first emit openMissingInfo. Only
 * then is the missing-info view model taken from Koin and initialized. Field handlers fill in the
 * names and the button handler submits. The outcome is read from eventFlow, from uiState and from
 * the profile the server then holds.
 */
package app.ui.signup

import app.network.googleSignIn
import android.os.Looper
import app.payments.ProfileRepository
import app.ui.state.StartedShop
import app.ui.state.Visible
import com.seltavan.common.AppError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J04 register_missing_info: the view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegisterViewModelTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a freshly started shop.
     * tearDown closes it, so the next start finds no Koin or server left over.
     */
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** The screen that register_methods opens after a Google sign-in that gave an e-mail and a first name but no last name. */
    private fun missingInfo(account: String): RegisterViewModel {
        val methods = shop.koin.get<app.register.RegisterViewModel>()
        app.register.ThirdPartySignInHandler(methods, 3).invoke(googleSignIn(account))
        // await keeps the main looper running until the event arrives, because the sign-in answers
        // off the main thread.
        assertEquals(app.register.CheckoutStatus.openMissingInfo, shop.await { methods.eventFlow.tryReceive().getOrNull() })
        return shop.koin.get<RegisterViewModel>().also { it.onInitialize() }
    }

    private fun RegisterViewModel.canRegister(): Boolean {
        // Posted main-thread work runs first, so loadingFlow reflects the last field change before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return loadingFlow.value as Boolean
    }

    @Test
    fun theMissingNamesCompleteTheGoogleAccount() {
        val viewModel = missingInfo("chi.g@shop.example Chi")
        // The e-mail comes from the Google account and is locked, while both name fields stay
        // editable.
        assertTrue(viewModel.firstNameState.value.enabled && viewModel.lastNameState.value.enabled && !viewModel.emailState.value.enabled)
        SignupFieldChangeHandler(viewModel, 1).invoke("Chi")
        // With only the first handler given a value, the flow still reads false. The second value
        // turns it true.
        assertFalse(viewModel.canRegister())
        SignupFieldChangeHandler(viewModel, 2).invoke("Okafor")
        assertTrue(viewModel.canRegister())

        SignupButtonHandler(viewModel, 2).invoke()
        // Success is signalled by RegisterComplete carrying the account's e-mail, not by a uiState
        // change.
        assertEquals(RegisterComplete("chi.g@shop.example"), shop.await { viewModel.eventFlow.tryReceive().getOrNull() })
        // The profile is read back from the server, so the names must have been sent there. The !!
        // fails the test if no profile comes back.
        val profile = runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }!!
        assertEquals(listOf("chi.g@shop.example", "Chi", "Okafor"), listOf(profile.email, profile.firstName, profile.lastName))
    }

    @Test
    fun aGoogleEmailAnotherAccountUsesIsRefused() {
        val viewModel = missingInfo("ben@shop.example Ben")
        SignupFieldChangeHandler(viewModel, 1).invoke("Ben")
        SignupFieldChangeHandler(viewModel, 2).invoke("Okafor")
        SignupButtonHandler(viewModel, 2).invoke()
        val error = shop.await { viewModel.uiState.value as? Visible }.throwable
        // The error's text is the assertion message, so a wrong error type or code shows what
        // actually came back. A non-ApiError fails at the cast.
        assertEquals(error.toString(), 409, (error as AppError.Network.ApiError).code)
        // A refused submit sends no event, so the channel is empty.
        assertFalse(viewModel.eventFlow.tryReceive().isSuccess)
    }
}
