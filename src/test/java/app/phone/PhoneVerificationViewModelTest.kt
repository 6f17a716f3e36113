/*
 * Tests the edit-phone view model and the code-entry view model that follows it. Both are taken
 * from Koin after signing in with a profile that holds the current number. editPhone opens the
 * edit screen, initializes it and waits for its phone input. Inputs then go in through
 * PhoneInputHandler and PhoneActionHandler, each built from the view model and an index. Results
 * are read from the view models' state flows and event channels, then checked against the profile
 * the server returns afterwards.
 */
package app.phone

import android.os.Looper
import app.model.Sms
import app.model.WhatsApp
import app.network.signInWithProfile
import app.auth.otp.PhoneChangeComplete
import app.auth.otp.PhoneVerifyViewModel
import app.auth.otp.VerifyPhoneStep
import app.otp.SmsVerificationType
import app.otp.WhatsAppVerificationType
import app.payments.ProfileRepository
import app.ui.input.Empty
import app.ui.input.Invalid
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.waitUntil
import app.validation.InvalidPhoneFormatFailure
import app.validation.ValuesEqualFailure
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
import org.robolectric.Shadows.shadowOf
import otpmethodselection.SmsButton
import otpmethodselection.WhatsAppButton

/** J34 edit phone and its code step: the view models as the started program builds them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationViewModelTest {
    private val shop = StartedShop()

    @Before
    fun signIn() {
        // Runs before each test, so every view model sees a signed-in customer whose stored number
        // is the one the second test calls current.
        shop.koin.signInWithProfile()
    }

    @After
    fun tearDown() = shop.close()

    /** The screen opened for editing; the customer's number and the shop's country are loaded first. */
    private fun editPhone(): PhoneVerificationViewModel {
        val viewModel = shop.koin.get<PhoneVerificationViewModel> { parametersOf(true) }
        viewModel.onInitialize()
        // phoneInput stays null until the customer's number and the shop's country have loaded.
        waitUntil { viewModel.phoneInput != null }
        return viewModel
    }

    private fun PhoneVerificationViewModel.canSend(): Boolean {
        // Runs pending main-looper work first so the flag reflects the latest input; the tests
        // read isSubmitting as whether sending is possible.
        shadowOf(Looper.getMainLooper()).idle()
        return isSubmitting.value
    }

    @Test
    fun theNewNumberIsConfirmedAndItsCodeSentByTheChosenMethod() {
        val viewModel = editPhone()
        // The dial code comes from the shop's country, loaded during initialization.
        assertEquals("234", viewModel.phoneNumber.value.dialCode)
        PhoneInputHandler(viewModel, 2).invoke("8012345678")
        assertTrue(viewModel.canSend())
        PhoneActionHandler(viewModel, 4).invoke()
        // The confirmation display joins the dial code and the new number with a space.
        assertEquals(PhoneVisibleDisplay("234 8012345678"), viewModel.phoneDisplayState.value)

        // Confirming loads the shop's OTP methods, one button each.
        PhoneActionHandler(viewModel, 0).invoke()
        assertSame(PhoneHiddenDisplay.INSTANCE, viewModel.phoneDisplayState.value)
        val buttons = shop.await { viewModel.buttonState.value as? PhoneVisibleButtonsState }
        // Each OTP method the server lists becomes one button, the SMS method primary and the
        // WhatsApp one secondary, each with a 60-second cooldown.
        assertEquals(PhoneVisibleButtonsState(SmsButton(Sms(1, 60)), WhatsAppButton(WhatsApp(2, 60))), buttons)

        // Choosing the secondary button sends a single event carrying its verification type, the
        // dial code and the number; tryReceive gives null until the event arrives, and await polls
        // past that.
        PhoneInputHandler(viewModel, 1).invoke(buttons.secondaryButton)
        assertEquals(
            VerifyPhoneChange(WhatsAppVerificationType(2, 60), "234", "8012345678"),
            shop.await { viewModel.eventFlow.tryReceive().getOrNull() },
        )
        // Before any code is entered, the server already holds the new number with its
        // verification status PENDING.
        val profile = runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }!!
        assertEquals("8012345678", profile.phone)
        assertEquals("PENDING", profile.phoneVerificationStatus.name)
    }

    @Test
    fun theCurrentOrAMalformedNumberCannotBeSentAndATakenOneShowsTheServersError() {
        val viewModel = editPhone()
        PhoneInputHandler(viewModel, 2).invoke("8031234567")
        // Typing the profile's current number fails with ValuesEqualFailure and blocks sending.
        assertEquals(Invalid(ValuesEqualFailure.instance), viewModel.phoneNumber.value.validationState)
        assertFalse(viewModel.canSend())
        PhoneInputHandler(viewModel, 2).invoke("803-123")
        // A short number containing a dash fails the format check.
        assertEquals(Invalid(InvalidPhoneFormatFailure.instance), viewModel.phoneNumber.value.validationState)
        assertFalse(viewModel.canSend())

        // Ben's number: the server's check refuses it before any code is sent.
        PhoneInputHandler(viewModel, 2).invoke("8039876543")
        // A well-formed number that differs from the current one validates to Empty, so only the
        // server can refuse it.
        assertSame(Empty.instance, viewModel.phoneNumber.value.validationState)
        PhoneInputHandler(viewModel, 1).invoke(SmsButton(Sms(1, 60)))
        // Buttons hide as soon as the send starts, before the server answers.
        assertSame(PhoneHiddenButtonsState.INSTANCE, viewModel.buttonState.value)
        val error = shop.await { viewModel.uiState.value as? Visible }.throwable
        // The server refuses a number another customer holds with 409; error.toString() is the
        // assertion's failure message.
        assertEquals(error.toString(), 409, (error as AppError.Network.ApiError).code)
        // No verification event is sent, and the profile keeps its old number.
        assertFalse(viewModel.eventFlow.tryReceive().isSuccess)
        assertEquals("8031234567", runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }!!.phone)
    }

    @Test
    fun theCodeSentToTheNewNumberChangesItAndAWrongOneIsCleared() {
        val profiles = shop.koin.get<ProfileRepository>()
        // The edit-phone step has sent an SMS code to the new number.
        runBlocking { profiles.updatePhone("234", "8012345678", 1) }
        val viewModel = shop.koin.get<PhoneVerifyViewModel> { parametersOf(SmsVerificationType(1, 60), "234", "8012345678", false) }
        // The dial code comes without its "+", which the step puts in front.
        assertEquals("+2348012345678", viewModel.fullPhoneNumber.value)
        viewModel.onInitialize()
        assertSame(VerifyPhoneStep.Sms, viewModel.channel.value)
        // Resending waits for the SMS method's cooldown, counted from the send.
        assertTrue(shop.await { viewModel.remainingSecondsState.value.takeIf { it > 0 } } in 50L..60L)

        viewModel.onCodeChanged("12a")
        // After "12a" and then "65432", the field must end on the latest digits.
        viewModel.onCodeChanged("65432")
        assertEquals("65432", viewModel.uiState2.value.text)
        shadowOf(Looper.getMainLooper()).idle()
        // Five digits are not a full code, so verify stays off.
        assertFalse(viewModel.verifyEnabled.value as Boolean)
        // Six digits are submitted with no tap; a wrong code gives 422, clears the field and
        // leaves the status PENDING.
        viewModel.onCodeChanged("654321")
        val error = shop.await { viewModel.uiState.value as? Visible }.throwable
        assertEquals(error.toString(), 422, (error as AppError.Network.ApiError).code)
        assertEquals("", viewModel.uiState2.value.text)
        assertEquals("PENDING", runBlocking { profiles.fetchProfile() }!!.phoneVerificationStatus.name)

        // lastCode gives the code the server last sent; entering it emits PhoneChangeComplete and
        // the profile turns VERIFIED.
        viewModel.onCodeChanged(shop.server.lastCode())
        assertSame(PhoneChangeComplete.INSTANCE, shop.await { viewModel.events.tryReceive().getOrNull() })
        val profile = runBlocking { profiles.fetchProfile() }!!
        assertEquals("8012345678" to "VERIFIED", profile.phone to profile.phoneVerificationStatus.name)
    }
}
