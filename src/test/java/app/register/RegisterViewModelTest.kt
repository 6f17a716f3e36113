/*
 * Drives the registration-method view model that the started shop's Koin builds through its
 * handlers and checks each event it sends: the user-info screen, the contact-us bundle, a Google
 * sign-in request while the button is disabled, and then the missing-info screen or the completed
 * state after a Google sign-in. Events are taken off the view model's channels in the order the
 * test expects them. The second test reads the profile back through ProfileRepository to prove
 * that the account was stored with its names and a verified e-mail.
 */
package app.register

import app.network.googleSignIn
import app.model.AuthType
import app.model.FirebaseAuthUserData
import app.model.LoadedBundles
import app.payments.ProfileRepository
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J04 register_methods: the view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegisterViewModelTest {
    /**
     * JUnit builds a new test object for each test, so each test gets its own started shop.
     */
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * Takes the next event through shop.await; tryReceive never suspends, so an empty channel
     * gives null from getOrNull.
     */
    private fun RegisterViewModel.next(): Any = shop.await { eventFlow.tryReceive().getOrNull() }

    @Test
    fun theMethodsLeadToEmailSignUpContactUsAndGoogleWhoseSignInWithoutANameAsksForIt() {
        val viewModel = shop.koin.get<RegisterViewModel>()
        SignInButtonHandler(viewModel, 4).invoke()
        assertEquals(CheckoutStatus.openUserInfo, viewModel.next())
        SignInButtonHandler(viewModel, 7).invoke()
        assertEquals(LoadedBundles.General, viewModel.contactUsEvent.tryReceive().getOrNull())

        // Google: the screen is asked for the sign-in, the button waits five seconds.
        SignInButtonHandler(viewModel, 1).invoke()
        // isSuccess only shows that an element was waiting, not what it was.
        assertTrue(viewModel.googleSignInEvent.tryReceive().isSuccess)
        assertEquals(false, viewModel.googleButtonEnabled.value)
        // The test waits for the button's delay here, so the Google sign-in below is sent only
        // once the button works again.
        waitUntil { viewModel.googleButtonEnabled.value == true }
        // The account gave no last name: register_missing_info asks for it (app.ui.signup.RegisterViewModelTest).
        ThirdPartySignInHandler(viewModel, 3).invoke(googleSignIn("chidi@shop.example Chi"))
        assertEquals(CheckoutStatus.openMissingInfo, viewModel.next())
    }

    @Test
    fun aCompleteGoogleAccountIsRegisteredWithItsEmailVerified() {
        val viewModel = shop.koin.get<RegisterViewModel>()
        ThirdPartySignInHandler(viewModel, 1).invoke(googleSignIn("Chi Okafor <chi@shop.example>"))
        assertEquals(RegisterCompleteState("chi@shop.example"), viewModel.next())
        val profile = runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }!!
        assertEquals(listOf("chi@shop.example", "Chi", "Okafor"), listOf(profile.email, profile.firstName, profile.lastName))
        assertTrue(profile.isEmailVerified)
    }
}
