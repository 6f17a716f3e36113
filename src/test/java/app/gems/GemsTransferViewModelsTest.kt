package app.gems

import app.gems.transfer.GemsConfirmTransferData
import app.network.signIn
import app.payments.ProfileRepository
import app.repository.GemsRepository
import app.ui.input.TextFieldState
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import app.verify.CodeInputHandler
import app.verify.GemsTransferEnterOtpData
import app.verify.GemsTransferEnterOtpViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import app.verify.GemsTransferSuccess as TransferDone

/**
 * The gems transfer (J31) after its form: the gems_confirm_transfer and gems_transfer_enter_otp
 * view models as the started program builds them, against the server stand-in (transfers need a code).
 */
@RunWith(RobolectricTestRunner::class)
class GemsTransferViewModelsTest {
    private val shop = StartedShop()

    // What the form hands on: 100 gems to the other seed customer, 5 gems' fee, 2,395 left.
    private val confirmed = GemsConfirmTransferData("ben@shop.example", "BE", null, 100, 105, 2395)

    @Before
    fun signIn() {
        shop.koin.signIn()
        // The sign-in keeps the customer's profile, as the app's log-in does.
        runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }
    }

    @After
    fun tearDown() = shop.close()

    private fun balance() = runBlocking { shop.koin.get<GemsRepository>().getGemsBalance() }

    /** The confirm screen's button: the code is sent and the code screen opens with its data. */
    private fun confirm(): GemsTransferEnterOtpViewModel {
        val viewModel = shop.koin.get<GemsConfirmTransferViewModel> { parametersOf(confirmed) }
        val events = viewModel.startAsScreen()
        assertEquals(TransferDetails(105, "BE", null, 2395, "ben@shop.example"), viewModel.transferState.value)
        RefreshTriggerFunction(viewModel).invoke()
        waitUntil { events.isNotEmpty() }
        val data = (events.single() as GemsTransferEnterOtp).data
        assertEquals(GemsTransferEnterOtpData("ben@shop.example", "ada@shop.example", 100, 105), data)
        return shop.koin.get { parametersOf(data) }
    }

    @Test
    fun aConfirmedTransferMovesTheGemsOnceTheCodeIsEntered() {
        val viewModel = confirm()
        val events = viewModel.startAsScreen()
        CodeInputHandler(viewModel).invoke("123456")
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(TransferDone(105, "ben@shop.example")), events)
        assertEquals(2395L, balance())
    }

    @Test
    fun onlyAWholeCodeIsCheckedAndAWrongOneIsClearedWithAnError() {
        val viewModel = confirm()
        viewModel.startAsScreen()
        val code = CodeInputHandler(viewModel)
        // Letters are not taken; a part of the code waits for the rest.
        code.invoke("12a")
        assertEquals("", (viewModel.uiState4.value as TextFieldState).text)
        code.invoke("12345")
        assertEquals("12345", (viewModel.uiState4.value as TextFieldState).text)
        assertTrue((viewModel.uiState4.value as TextFieldState).enabled)
        // A wrong whole code is refused: the field is cleared and opened again, and nothing moves.
        code.invoke("654321")
        waitUntil { viewModel.uiState.value is Visible }
        assertEquals("", (viewModel.uiState4.value as TextFieldState).text)
        assertTrue((viewModel.uiState4.value as TextFieldState).enabled)
        assertEquals(2500L, balance())
        assertFalse(viewModel.loadingState.value as Boolean)
    }
}
