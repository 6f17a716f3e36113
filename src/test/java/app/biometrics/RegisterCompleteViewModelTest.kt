/*
 * Checks the registration-complete view model with a session set up by signIn before each test.
 * Each biometric prompt result is fed through BiometricsEventHandler as the screen would feed it.
 * Outcomes are read in turn from a toast, from uiState's error and from eventFlow. The suggestion
 * manager's cache confirms that the enabled flag was stored.
 */
package app.biometrics

import app.calrator.gate.BiometricsManager
import app.login.ErrorCause
import app.login.ErrorState
import app.login.LoadingState
import app.network.signIn
import app.ui.state.StartedShop
import app.ui.state.Visible
import com.seltavan.common.AppError
import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import data.manager.BiometricLoginSuggestionManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J04/J05 registration complete and its biometric login: the view model as the started program builds it. */
@RunWith(RobolectricTestRunner::class)
class RegisterCompleteViewModelTest {
    private val shop = StartedShop()

    @Before
    fun signIn() {
        shop.koin.signIn()
    }

    @After
    fun tearDown() = shop.close()

    @Test
    fun biometricLoginIsEnabledAfterThePromptAndItsFailuresAreShown() {
        val viewModel = shop.koin.get<RegisterCompleteViewModel> { parametersOf("ada@shop.example", SuccessRedirectionTarget.Wallet) }
        viewModel.onInitialize()
        // Biometric login starts disabled for the newly registered e-mail.
        assertFalse(shop.await { viewModel.biometricsEnabledState.value as Boolean? })

        // The prompt's failures: too many attempts is a short message, an unknown one the error screen.
        BiometricsEventHandler(viewModel).invoke(ErrorState(ErrorCause.TooManyAttempts))
        assertEquals("Too many attempts. Try again later", ShadowToast.getTextOfLatestToast())
        BiometricsEventHandler(viewModel).invoke(ErrorState(ErrorCause.Unknown))
        assertSame(AppError.BiometricsUnknownError, (viewModel.uiState.value as Visible).throwable)

        // LoadingState both emits BiometricsEnabled for the e-mail and stores true in the
        // manager's cache, as the next asserts show.
        BiometricsEventHandler(viewModel).invoke(LoadingState.INSTANCE)
        assertEquals(BiometricsEnabled("ada@shop.example"), shop.await { viewModel.eventFlow.tryReceive().getOrNull() })
        // The cast requires Koin's BiometricsManager binding to be this manager class.
        val manager = shop.koin.get<BiometricsManager>() as BiometricLoginSuggestionManager
        assertEquals(true, runBlocking { manager.biometricsEnabledCache.loadCachedValue() })

        BiometricsButtonAction(viewModel, 1).invoke()
        // Closing the flow carries the e-mail and target that were given when the model was built.
        assertEquals(CloseFlowAfterRegisterSuccess("ada@shop.example", SuccessRedirectionTarget.Wallet), viewModel.eventFlow.tryReceive().getOrNull())
    }
}
