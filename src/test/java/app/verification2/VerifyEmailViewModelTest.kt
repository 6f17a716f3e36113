/*
 * Runs the e-mail verification view model against the local server, with a signed-in customer
 * whose profile e-mail has just been changed. The view model loads that e-mail and opens and
 * clears its prompt through action references. A wrong code comes back as a 422 error, and the
 * input is left empty and enabled. The code the server last issued verifies the e-mail and closes
 * the screen.
 */
package app.verification2

import app.network.signIn
import app.payments.ProfileRepository
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.waitUntil
import com.seltavan.common.AppError
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J04 verify_email: the view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailViewModelTest {
    private val shop = StartedShop()
    /**
     * The repository is resolved anew from Koin on each use.
     */
    private val profiles get() = shop.koin.get<ProfileRepository>()

    @Before
    fun signInWithAnUnverifiedEmail() {
        shop.koin.signIn()
        // Fetching the profile after the update lets the server's state be read before the test
        // starts. The later check that the e-mail is still unverified depends on this setup.
        runBlocking { profiles.updateEmail("ada.obi@shop.example"); profiles.fetchProfile() }
    }

    @After
    fun tearDown() = shop.close()

    @Test
    fun theCodeVerifiesTheEmailAndAWrongOneIsClearedForAnotherTry() {
        // Opened from the profile, with no e-mail: the signed-in customer's is shown.
        val viewModel = shop.koin.get<VerifyEmailViewModel> { parametersOf(null, false) }
        viewModel.load()
        // load resolves the e-mail asynchronously, so the test waits for it.
        waitUntil { viewModel._email.value == "ada.obi@shop.example" }
        ViewModelActionRef(viewModel, 4).invoke()
        assertEquals(EmailPromptVisible("ada.obi@shop.example"), viewModel._emailPrompt.value)
        ViewModelActionRef(viewModel, 2).invoke()
        assertSame(EmailPromptEmpty.INSTANCE, viewModel._emailPrompt.value)

        // A code the server did not issue is rejected.
        EmailInputHandler(viewModel).invoke("654321")
        val error = shop.await { viewModel.uiState.value as? Visible }.throwable
        assertEquals(error.toString(), 422, (error as AppError.Network.ApiError).code)
        // After the rejection the input is cleared but stays editable, so the customer can retry.
        assertEquals("" to true, viewModel._uiState.value.text to viewModel._uiState.value.enabled)
        assertFalse(runBlocking { profiles.fetchProfile() }!!.isEmailVerified)

        // lastCode is the code the server most recently issued, so this entry is the correct one.
        EmailInputHandler(viewModel).invoke(shop.server.lastCode())
        // Success closes the screen through actionChannel rather than through uiState.
        assertSame(ScreenClose.INSTANCE, shop.await { viewModel.actionChannel.tryReceive().getOrNull() })
        assertTrue(runBlocking { profiles.fetchProfile() }!!.isEmailVerified)
    }
}
