/*
 * Tests the reset-password view model that Koin builds with a reset hash as its parameter. A valid
 * hash comes from a forgot-password request that the shop's server records, so resetLink must run
 * before the view model is built, and a made-up hash is refused with 422. The second test checks
 * the per-rule validation state after each typed password, and that submission is enabled only
 * when all five rules hold.
 */
package app.resetpassword

import kotlinx.coroutines.runBlocking
import app.network.auth.ForgotPasswordRequestBodyDto
import api.AuthApi
import android.os.Looper
import app.ui.state.StartedShop
import com.seltavan.common.AppError
import app.payment.ui.PasswordValidationViewState
import app.ui.state.Visible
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

/** J06 reset_password: the view model as the started application's Koin builds it for a reset link, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ResetPasswordViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** Forgot password mails the customer a reset link; its hash. */
    private fun resetLink(): String {
        runBlocking { shop.koin.get<AuthApi>().forgotPassword(ForgotPasswordRequestBodyDto("ada@shop.example")) }
        // lastCode reads what the server recorded for this address, which exists only after
        // forgotPassword has returned; the runBlocking above guarantees that.
        return shop.server.lastCode("ada@shop.example")
    }

    private fun resetPassword(hash: String) = shop.koin.get<ResetPasswordViewModel> { parametersOf(hash) }.also { it.onInitialize() }

    /**
     * The test reads showErrorFlow as whether submit is enabled, after idling the main looper so
     * that it reflects the last change.
     */
    private fun ResetPasswordViewModel.submitEnabled(): Boolean {
        shadowOf(Looper.getMainLooper()).idle()
        return showErrorFlow.value as Boolean
    }

    @Test
    fun theLinksAccountGetsTheNewPasswordAndABadLinkShowsTheError() {
        val viewModel = resetPassword(resetLink())
        ChangeRequestHandler(viewModel, 0).invoke("N3w-Passw0rd")
        ViewModelLaunchAction(viewModel).invoke()
        assertSame(ResetPasswordNavigation.DISMISSED, shop.await { viewModel.eventFlow.tryReceive().getOrNull() })

        val refused = resetPassword("not-a-link")
        ChangeRequestHandler(refused, 0).invoke("N3w-Passw0rd")
        ViewModelLaunchAction(refused).invoke()
        val error = shop.await { refused.uiState.value as? Visible }.throwable
        assertEquals(error.toString(), 422, (error as AppError.Network.ApiError).code)
        assertFalse(refused.eventFlow.tryReceive().isSuccess)
    }

    @Test
    fun theNewPasswordMustMeetEveryRuleBeforeItCanBeSent() {
        // This hash is never submitted here, so validating the password needs no recorded link.
        val viewModel = resetPassword("reset-ada@shop.example")
        val change = ChangeRequestHandler(viewModel, 0)
        change.invoke("abc")
        assertEquals(PasswordValidationViewState(true, false, false, false, false), viewModel.formStateFlow.value)
        assertFalse(viewModel.submitEnabled())
        change.invoke("Abcdefg1")
        assertEquals(PasswordValidationViewState(true, true, false, true, true), viewModel.formStateFlow.value)
        // "Abcdefg1" fails only the third rule, and that single failure keeps submit off; adding
        // '!' makes all five rules true.
        assertFalse(viewModel.submitEnabled())
        change.invoke("Abcdefg1!")
        assertEquals(PasswordValidationViewState(true, true, true, true, true), viewModel.formStateFlow.value)
        assertTrue(viewModel.submitEnabled())
    }
}
