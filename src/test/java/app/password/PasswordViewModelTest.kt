/*
 * Exercises a password change end to end. The helper signs a Firebase user in, builds the view
 * model and waits for the profile e-mail. It enters the current password through
 * PasswordChangeRefs index 1 and the new one through newPasswordChangeRequested, then submits
 * through ViewModelActionRef. Success is read from saveCredentialsEvent and from logging in with
 * the old and new passwords; a failure shows as uiState turning Visible with the error. Firebase
 * accounts persist between tests, so each test that changes the password sets it back to Passw0rd!
 * before it ends.
 */
package app.password

import android.os.Looper
import app.model.Credentials
import app.payment.ui.PasswordValidationViewState
import app.payments.AuthRepository
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.waitUntil
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.common.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J34 edit password: the view model as the started program builds it, against the stand-ins (Firebase keeps the password). */
@RunWith(RobolectricTestRunner::class)
class PasswordViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** Logs in with e-mail and password as the app does (Firebase, then the shop's session). */
    private fun logIn(password: String) = runBlocking(Dispatchers.IO) {
        // Signing out first makes every login a fresh Firebase sign-in instead of reusing the
        // current user.
        FirebaseAuth.getInstance().signOut()
        shop.koin.get<AuthRepository>().registerWithEmailPassword(Credentials("ada@shop.example", password))
    }

    /** The signed-in customer (password Passw0rd!) opens the screen, types both passwords and taps the button. */
    private fun changePassword(current: String, new: String): PasswordViewModel {
        // The returned task is neither awaited nor read, so an account left by an earlier test
        // does not stop the helper.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ada@shop.example", "Passw0rd!")
        logIn("Passw0rd!")
        val viewModel = shop.koin.get<PasswordViewModel>()
        viewModel.onInitialize()
        // The e-mail for the password manager comes from the profile.
        waitUntil { viewModel.passwordState.value.text == "ada@shop.example" }
        PasswordChangeRefs(viewModel, 1).invoke(current)
        viewModel.newPasswordChangeRequested(new)
        ViewModelActionRef(viewModel).invoke()
        return viewModel
    }

    @Test
    fun theNewPasswordIsHandedToThePasswordManagerAndLogsIn() {
        val viewModel = changePassword("Passw0rd!", "N3w-Passw0rd!")
        val credentials = shop.await { viewModel.saveCredentialsEvent.value }
        assertEquals(Credentials("ada@shop.example", "N3w-Passw0rd!"), credentials)
        // Once the screen has saved them, the screen closes.
        PasswordChangeRefs(viewModel, 0).invoke(credentials)
        // await keeps polling tryReceive until the channel yields Saved.
        assertSame(PasswordEvent.Saved, shop.await { viewModel.eventFlow.tryReceive().getOrNull() })

        // The old password must now fail with WrongEmailOrPasswordError, which shows the change
        // reached Firebase.
        assertThrows(AppError.FirebaseAuthError.WrongEmailOrPasswordError::class.java) { logIn("Passw0rd!") }
        assertEquals("ada@shop.example", logIn("N3w-Passw0rd!").email)
        // The Firebase stand-in's accounts outlive the test: the next one starts from the old password.
        FirebaseAuth.getInstance().currentUser!!.updatePassword("Passw0rd!")
    }

    @Test
    fun aNewPasswordEndingInASpaceIsSavedAndLogsInExactlyAsTyped() {
        // The trailing space is kept, both in the saved credentials and in the password Firebase
        // accepts.
        val viewModel = changePassword("Passw0rd!", "N3w-Passw0rd! ")
        assertEquals(Credentials("ada@shop.example", "N3w-Passw0rd! "), shop.await { viewModel.saveCredentialsEvent.value })
        assertEquals("ada@shop.example", logIn("N3w-Passw0rd! ").email)
        FirebaseAuth.getInstance().currentUser!!.updatePassword("Passw0rd!")
    }

    @Test
    fun aWrongCurrentPasswordOrAnUnchangedOneShowsTheErrorAndChangesNothing() {
        val wrong = changePassword("Wrong-pass1!", "N3w-Passw0rd!")
        assertTrue(shop.await { wrong.uiState.value as? Visible }.throwable is AppError.FirebaseAuthError.WrongEmailOrPasswordError)
        // The current password is given again as the new one, and the view model must reject it
        // with PasswordChangeSamePasswords.
        val same = changePassword("Passw0rd!", "Passw0rd!")
        assertSame(AppError.PasswordChangeSamePasswords, shop.await { same.uiState.value as? Visible }.throwable)

        assertNull(wrong.saveCredentialsEvent.value)
        assertNull(same.saveCredentialsEvent.value)
        // Neither failure changed anything, so the original password still logs in.
        assertEquals("ada@shop.example", logIn("Passw0rd!").email)
    }

    @Test
    fun theButtonIsEnabledOnlyWithTheCurrentPasswordAndANewOneMeetingEveryRule() {
        val viewModel = shop.koin.get<PasswordViewModel>()
        viewModel.onInitialize()
        fun enabled(): Boolean {
            // Idling the main looper lets posted updates reach passwordsValidState before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            return viewModel.passwordsValidState.value as Boolean
        }
        PasswordChangeRefs(viewModel, 1).invoke("Passw0rd!")
        viewModel.newPasswordChangeRequested("abcdefg1")
        // abcdefg1 fails two of the five rules, shown by the second and third flags being false,
        // so the button stays off.
        assertEquals(PasswordValidationViewState(true, false, false, true, true), viewModel.validationState.value)
        assertFalse(enabled())
        viewModel.newPasswordChangeRequested("Abcdefg1!")
        assertTrue(enabled())
        // A current password made only of spaces turns the button off again, even with a valid new
        // one.
        PasswordChangeRefs(viewModel, 1).invoke("  ")
        assertFalse(enabled())
    }
}
