/*
 * Exercises the e-mail change view models built from the started shop's Koin graph, and each test
 * begins signed in with a stored profile. In the edit step, onInitialize loads the current
 * address, new input is validated against it, and saving calls the server and emits a
 * VerifyEmailChange event. In the code step, VerifyEmailChangeViewModel submits only a whole code.
 * It shows a 422 error for a wrong code, and for the right one it emits its event and replaces the
 * stored token. Results are checked against the profile fetched back from ProfileRepository.
 */
package app.emailchange

import android.os.Looper
import app.network.signInWithProfile
import app.payments.ProfileRepository
import app.ui.input.Invalid
import app.ui.input.Empty
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.waitUntil
import app.prefs.AbstractTokenSettingBase
import app.repository.loadToken
import emailchange.EmailEditEvents
import emailchange.VerifyEmailChangeViewModel
import app.validation.ValuesEqualFailure
import com.seltavan.common.AppError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J34 edit e-mail and its code step: the view models as the started program builds them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmailChangeViewModelTest {
    private val shop = StartedShop()

    @Before
    fun signIn() {
        // Runs before every test, so each view model starts with a signed-in session whose profile
        // is already stored.
        shop.koin.signInWithProfile()
    }

    @After
    fun tearDown() = shop.close()

    /** The screen opened without an e-mail; the customer's current one is loaded first. */
    private fun editEmail(): EmailChangeViewModel {
        val viewModel = shop.koin.get<EmailChangeViewModel> { parametersOf(null) }
        viewModel.onInitialize()
        // Input is compared with currentEmail, so the helper returns only once it is set; the
        // third test shows that earlier input is checked for format alone.
        waitUntil { viewModel.currentEmail != null }
        return viewModel
    }

    private fun EmailChangeViewModel.canSave(): Boolean {
        // Runs the main looper's pending tasks first, so loadingState reflects the latest input
        // when it is read; the tests read it as the save button's enabled flag.
        shadowOf(Looper.getMainLooper()).idle()
        return loadingState.value as Boolean
    }

    @Test
    fun theNewEmailIsSentAndItsVerificationOpens() {
        val viewModel = editEmail()
        StringFunctionRef(viewModel).invoke("ada.obi@shop.example")
        assertTrue(viewModel.canSave())
        ViewModelStartAction(viewModel).invoke()
        // The save's request finishes asynchronously, so shop.await keeps polling tryReceive until
        // an event arrives.
        assertEquals(VerifyEmailChange("ada.obi@shop.example"), shop.await { viewModel.eventFlow.tryReceive().getOrNull() })
        val profile = runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }!!
        assertEquals("ada.obi@shop.example", profile.email)
        // The profile now holds the new address, but it stays unverified until the code step.
        assertFalse(profile.isEmailVerified)
    }

    @Test
    fun theCurrentEmailCannotBeSavedAndATakenOneShowsTheServersError() {
        val viewModel = editEmail()
        StringFunctionRef(viewModel).invoke("ada@shop.example")
        // An address equal to the current one fails with ValuesEqualFailure instead of being
        // accepted.
        assertEquals(Invalid(ValuesEqualFailure.instance), viewModel.emailState.value.validationState)
        assertFalse(viewModel.canSave())
        StringFunctionRef(viewModel).invoke("not-an-email")
        assertFalse(viewModel.canSave())

        StringFunctionRef(viewModel).invoke("ben@shop.example")
        assertSame(Empty.instance, viewModel.emailState.value.validationState)
        // This address passes the local checks (Empty means no failure). The server refuses it
        // with 409, though, so no event is emitted and the stored address is unchanged.
        ViewModelStartAction(viewModel).invoke()
        val error = shop.await { viewModel.uiState.value as? Visible }.throwable
        assertEquals(error.toString(), 409, (error as AppError.Network.ApiError).code)
        assertFalse(viewModel.eventFlow.tryReceive().isSuccess)
        assertEquals("ada@shop.example", runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }!!.email)
    }

    @Test
    fun inputBeforeTheCurrentEmailIsLoadedIsCheckedForItsFormat() {
        val viewModel = shop.koin.get<EmailChangeViewModel> { parametersOf(null) }
        StringFunctionRef(viewModel).invoke("ben@shop.example")
        assertSame(Empty.instance, viewModel.emailState.value.validationState)
    }

    @Test
    fun theCodeSentToTheNewEmailVerifiesItAndTheNewSessionSignsIn() {
        val profiles = shop.koin.get<ProfileRepository>()
        val tokens = shop.koin.get<AbstractTokenSettingBase>()
        // The change is started directly on the server, and the current token is kept so the test
        // can later prove that verification replaced it.
        val session = runBlocking { profiles.updateEmail("ada.obi@shop.example"); tokens.loadToken() }
        val viewModel = shop.koin.get<VerifyEmailChangeViewModel> { parametersOf("ada.obi@shop.example") }
        viewModel.onInitialize()

        // A code containing a letter is not submitted. The whole wrong code is submitted, gets a
        // 422, and leaves the field cleared.
        viewModel.onCodeChanged("12a")
        viewModel.onCodeChanged("654321")
        val error = shop.await { viewModel.uiState.value as? Visible }.throwable
        assertEquals(error.toString(), 422, (error as AppError.Network.ApiError).code)
        assertEquals("", (viewModel.pendingState.value as app.ui.input.TextFieldState).text)
        assertFalse(runBlocking { profiles.fetchProfile() }!!.isEmailVerified)

        // lastCode gives the code the server last issued, here the one for the pending change.
        viewModel.onCodeChanged(shop.server.lastCode())
        assertSame(EmailEditEvents.instanceAlt, shop.await { viewModel.eventFlow.tryReceive().getOrNull() })
        // A verified change brings a new session token, so the stored token differs from the one
        // saved before.
        assertNotEquals(session, runBlocking { tokens.loadToken() })
        val profile = runBlocking { profiles.getProfile() }!!
        assertEquals("ada.obi@shop.example", profile.email)
        assertTrue(profile.isEmailVerified)
    }
}
