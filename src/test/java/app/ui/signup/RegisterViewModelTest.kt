package app.ui.signup

import app.network.googleSignIn
import android.os.Looper
import app.model.AuthType
import app.model.FirebaseAuthUserData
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
import paymentmethods.BankPaymentDetails
import paymentmethods.BankPaymentMethodDetails

/** J04 register_missing_info: the view model as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RegisterViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** The screen after a Google sign-in that gave a first name but no e-mail or last name. */
    private fun missingInfo(): RegisterViewModel {
        (shop.koin.get<BankPaymentDetails>() as BankPaymentMethodDetails).bankAccount =
            googleSignIn("chi.g@shop.example Chi").let { FirebaseAuthUserData(it.firebaseId, it.firebaseToken, AuthType.Google, null, "Chi", null) }
        return shop.koin.get<RegisterViewModel>().also { it.onInitialize() }
    }

    private fun RegisterViewModel.canRegister(): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        return loadingFlow.value as Boolean
    }

    @Test
    fun theMissingEmailAndNamesCompleteTheAccountWhoseEmailIsThenVerified() {
        val viewModel = missingInfo()
        assertTrue(viewModel.emailState.value.enabled && viewModel.lastNameState.value.enabled)
        SignupFieldChangeHandler(viewModel, 0).invoke("not-an-email")
        SignupFieldChangeHandler(viewModel, 1).invoke("Chi")
        SignupFieldChangeHandler(viewModel, 2).invoke("Okafor")
        assertFalse(viewModel.canRegister())
        SignupFieldChangeHandler(viewModel, 0).invoke("Chi.Okafor@Shop.example")
        assertTrue(viewModel.canRegister())

        SignupButtonHandler(viewModel, 2).invoke()
        assertEquals(VerifyEmail("chi.okafor@shop.example"), shop.await { viewModel.eventFlow.tryReceive().getOrNull() })
        val profile = runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }!!
        assertEquals(listOf("chi.okafor@shop.example", "Chi", "Okafor"), listOf(profile.email, profile.firstName, profile.lastName))
        assertFalse(profile.isEmailVerified)
    }

    @Test
    fun anEmailAnotherAccountUsesIsRefused() {
        val viewModel = missingInfo()
        SignupFieldChangeHandler(viewModel, 0).invoke("ben@shop.example")
        SignupFieldChangeHandler(viewModel, 2).invoke("Okafor")
        SignupButtonHandler(viewModel, 2).invoke()
        val error = shop.await { viewModel.uiState.value as? Visible }.throwable
        assertEquals(error.toString(), 409, (error as AppError.Network.ApiError).code)
        assertFalse(viewModel.eventFlow.tryReceive().isSuccess)
    }
}
