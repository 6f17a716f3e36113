package app.gems

import app.gems.transfer.GemsConfirmTransferData
import app.gems.transfer.GemsTransferConfirm
import app.gems.transfer.GemsTransferLoaded
import app.gems.transfer.GemsTransferViewModel
import app.gems.transfer.InputChangeHandler
import app.gems.transfer.ButtonClickHandler
import app.network.signIn
import app.payments.ProfileRepository
import app.repository.GemsRepository
import app.ui.input.Empty
import app.ui.input.Invalid
import app.ui.input.TextFieldState
import app.validation.GemsAmountNotANumberFailure
import app.validation.GemsAmountTooBigFailure
import app.validation.GemsAmountTooSmallFailure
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
 * The gems transfer (J31): the gems_transfer form, gems_confirm_transfer and gems_transfer_enter_otp
 * view models as the started program builds them, against the server stand-in (transfers need a code;
 * the fee is the 2 % that gems/fees gives).
 */
@RunWith(RobolectricTestRunner::class)
class GemsTransferViewModelsTest {
    private val shop = StartedShop()

    // What the form hands on: 100 gems to the other seed customer, who gets 98 (2 gems' fee), 2,400 left.
    private val confirmed = GemsConfirmTransferData("ben@shop.example", "BE", null, 100, 98, 2400)

    @Before
    fun signIn() {
        shop.koin.signIn()
        // The sign-in keeps the customer's profile, as the app's log-in does.
        runBlocking { shop.koin.get<ProfileRepository>().fetchProfile() }
    }

    @After
    fun tearDown() = shop.close()

    private fun balance() = runBlocking { shop.koin.get<GemsRepository>().getGemsBalance() }

    /** The form as the gems_transfer screen starts it, once its balance and fee are loaded. */
    private fun form(): Pair<GemsTransferViewModel, List<Any?>> {
        val viewModel = shop.koin.get<GemsTransferViewModel>()
        val events = viewModel.startAsScreen()
        waitUntil { viewModel.loadedState() != null }
        return viewModel to events
    }

    /** The confirm screen's button: the code is sent and the code screen opens with its data. */
    private fun confirm(confirmed: GemsConfirmTransferData = this.confirmed): GemsTransferEnterOtpViewModel {
        val viewModel = shop.koin.get<GemsConfirmTransferViewModel> { parametersOf(confirmed) }
        val events = viewModel.startAsScreen()
        assertEquals(TransferDetails(confirmed.finalTransferAmount, confirmed.initials, null, confirmed.remainingBalance, "ben@shop.example"), viewModel.transferState.value)
        RefreshTriggerFunction(viewModel).invoke()
        waitUntil { events.isNotEmpty() }
        val data = (events.single() as GemsTransferEnterOtp).data
        assertEquals(GemsTransferEnterOtpData("ben@shop.example", "ada@shop.example", confirmed.enteredTransferAmount, confirmed.finalTransferAmount), data)
        return shop.koin.get { parametersOf(data) }
    }

    @Test
    fun gemsSentFromTheFormLeaveTheBalanceOnceTheCodeIsEntered() {
        val (form, formEvents) = form()
        InputChangeHandler(form, 0).invoke("ben@shop.example")
        InputChangeHandler(form, 1).invoke("500")
        waitUntil { form.loadedState()!!.transferGemsButtonEnabled }
        ButtonClickHandler(form, 0).invoke()
        waitUntil { formEvents.isNotEmpty() }
        // 500 gems leave the 2,500 the customer has; the other customer gets them less the 2 % fee; their name gives the initials.
        val confirmed = (formEvents.single() as GemsTransferConfirm).data
        assertEquals(GemsConfirmTransferData("ben@shop.example", "BA", null, 500, 490, 2000), confirmed)
        val viewModel = confirm(confirmed)
        val events = viewModel.startAsScreen()
        CodeInputHandler(viewModel).invoke(shop.server.lastCode())
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(TransferDone(490, "ben@shop.example")), events)
        assertEquals(2000L, balance())
    }

    @Test
    fun theFormTakesAWholeAmountOfTwoGemsOrMoreThatTheBalanceCovers() {
        val (form, _) = form()
        val email = InputChangeHandler(form, 0)
        val amount = InputChangeHandler(form, 1)
        fun amountCheck() = form.loadedState()!!.amountFieldState.validationState
        amount.invoke("12a")
        assertEquals(Invalid(GemsAmountNotANumberFailure.instance), amountCheck())
        amount.invoke("1")
        assertEquals(Invalid(GemsAmountTooSmallFailure()), amountCheck())
        // 2,501 is one gem more than the balance; 2,500 fits, and the recipient gets it less its fee of 50.
        amount.invoke("2501")
        assertEquals(Invalid(GemsAmountTooBigFailure(2500)), amountCheck())
        amount.invoke("2500")
        assertEquals(Empty.instance, amountCheck())
        assertEquals(50L, form.loadedState()!!.transferSummary.feeAmount)
        assertEquals(2450L, form.loadedState()!!.transferSummary.finalTransferAmount)
        // The button follows both fields' checks.
        email.invoke("ben@shop.example")
        waitUntil { form.loadedState()!!.transferGemsButtonEnabled }
        email.invoke("ben@")
        assertTrue(form.loadedState()!!.emailFieldState.validationState is Invalid)
        waitUntil { !form.loadedState()!!.transferGemsButtonEnabled }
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
