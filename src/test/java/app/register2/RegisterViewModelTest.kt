/*
 * Exercises e-mail registration as two view models used in order. The names view model keeps the
 * first and last names, and a registration view model fetched afterwards takes the e-mail and
 * password and registers with the shop's server and Firebase. The order matters because the
 * registered profile's names come from the earlier step. The helpers build each view model and
 * fill its fields, and idle drains the main looper so that the loading flags asserted here reflect
 * the latest input.
 */
package app.register2

import android.os.Looper
import app.model.Credentials
import app.onboarding.ButtonClickFunction
import app.onboarding.NameChangeFunction
import app.onboarding.RegisterUserInfoSingleEvent
import app.onboarding.RegisterUserInfoViewModel
import app.payment.ui.PasswordValidationViewState
import app.payments.AuthRepository
import app.ui.state.StartedShop
import app.ui.state.Visible
import com.google.firebase.auth.FirebaseAuth
import com.seltavan.common.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J04 registration with e-mail: the names step (register_user_info) and the e-mail and password
 * step (register_with_email_password) as the started program builds them, against the stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
class RegisterViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * Runs the tasks queued on Robolectric's main looper, so the work posted by a field change has
     * run before isLoading is read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The names step: the names are kept for the next step. */
    private fun enterNames(first: String, last: String): RegisterUserInfoViewModel {
        val viewModel = shop.koin.get<RegisterUserInfoViewModel>()
        viewModel.onInitialize()
        NameChangeFunction(viewModel, 0).invoke(first)
        NameChangeFunction(viewModel, 1).invoke(last)
        return viewModel
    }

    /**
     * The single Koin parameter is null and no names are passed, so the names must already have
     * been kept by the names step.
     */
    private fun registration(email: String, password: String) = shop.koin.get<RegisterViewModel> { parametersOf(null) }.also {
        it.onInitialize()
        it.emailChangeRequested(email)
        it.passwordChangeRequested(password)
    }

    @Test
    fun theNewCustomerIsRegisteredWithTheNamesAndAskedToVerifyTheEmail() {
        val names = enterNames("Cy", "Eze")
        ButtonClickFunction(names, 2).invoke()
        // assertSame passes only when the view model sends that very instance.
        assertSame(RegisterUserInfoSingleEvent.submitSuccessEvent, shop.await { names.eventFlow.tryReceive().getOrNull() })

        val viewModel = registration("cy@shop.example", "Passw0rd!1")
        viewModel.registerButtonClicked()
        assertEquals(VerifyEmail("cy@shop.example"), shop.await { viewModel.eventFlow.tryReceive().getOrNull() })
        // Signed in as the new customer, whose e-mail waits for its verification.
        val profile = runBlocking(Dispatchers.IO) { shop.koin.get<AuthRepository>().fetchProfile() }
        assertEquals(listOf("cy@shop.example", "Cy", "Eze"), listOf(profile.email, profile.firstName, profile.lastName))
        assertFalse(profile.isEmailVerified)
        // The password logs in again.
        FirebaseAuth.getInstance().signOut()
        runBlocking(Dispatchers.IO) { shop.koin.get<AuthRepository>().registerWithEmailPassword(Credentials("cy@shop.example", "Passw0rd!1")) }
    }

    @Test
    fun anEmailInUseShowsTheServersErrorAndRegistersNothing() {
        ButtonClickFunction(enterNames("Ben", "Ade"), 2).invoke()
        val viewModel = registration("ben@shop.example", "Passw0rd!1")
        viewModel.registerButtonClicked()
        // The throwable comes from the Visible ui state, and the assertion message prints it if
        // the code check fails; the test expects 409 for an e-mail that is already in use.
        val error = shop.await { viewModel.uiState.value as? Visible }.throwable
        assertEquals(error.toString(), 409, (error as AppError.Network.ApiError).code)
        assertFalse(viewModel.eventFlow.tryReceive().isSuccess)
        // No auth token shows that the refused registration stored no session.
        assertFalse(runBlocking { shop.koin.get<AuthRepository>().hasAuthToken() })
    }

    @Test
    fun eachStepGoesOnOnlyWithValidFields() {
        // Because of the digit in "Eze1", the test expects the names step's flag to stay false;
        // after the change to "Eze" it turns true.
        val names = enterNames("Cy", "Eze1")
        idle()
        assertFalse(names.isLoading.value as Boolean)
        NameChangeFunction(names, 1).invoke("Eze")
        idle()
        assertTrue(names.isLoading.value as Boolean)

        val viewModel = registration("not-an-email", "Passw0rd")
        idle()
        // Only the third requirement fails for "Passw0rd"; the reset-password test shows a
        // trailing '!' satisfying that rule.
        assertEquals(PasswordValidationViewState(true, true, false, true, true), viewModel.passwordRequirements.value)
        assertFalse(viewModel.isLoading.value as Boolean)
        viewModel.passwordChangeRequested("Passw0rd!")
        idle()
        // The flag stays false even with a valid password, because the e-mail is still invalid;
        // both fields must be valid before it turns true.
        assertFalse(viewModel.isLoading.value as Boolean)
        viewModel.emailChangeRequested("cy@shop.example")
        idle()
        assertTrue(viewModel.isLoading.value as Boolean)
    }
}
