package app.checkout2

import androidx.lifecycle.SavedStateHandle
import app.model.BuyNowProductInfo
import app.model.DefaultPaymentMethod
import app.model.EnterOtp
import app.model.InitializeSeamlessPaymentData
import app.model.IntegrationType
import app.model.PaymentChannel
import app.model.PaymentInProgress
import app.model.PaymentMethodType
import app.model.PaymentStatus
import app.model.PhoneOption
import app.network.signIn
import app.payment.otp.ButtonClickAction as OtpButton
import app.payment.otp.EnterOtpViewModel
import app.payment.otp.PaymentDestination
import app.payment.otp.UrlInputHandler
import app.payments.PaymentRepository
import app.ui.input.PhoneNumberTextFieldState
import app.network.buyBundleNow
import app.ui.state.StartedShop
import app.ui.state.Visible
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import events.EventBus
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J23: paying by mobile money, the phone form (seamless_phone_form) and the code step (enter_otp), against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PhoneNumberViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** The server's mobile money channel as the picker hands it to the form. */
    private val mobileMoney = PaymentChannel("5", "Mobile money", null, "₦", "NGN", BigDecimal.ZERO, DefaultPaymentMethod.instance as EventBus,
        PaymentMethodType("5", true, false, PhoneOption.INSTANCE), 5, null, PaymentStatus.Active, IntegrationType.S2s, null)

    private val bundle = BuyNowProductInfo("1", "11", 1, null, "12345678", null, null)

    @Test
    fun theEnteredNumberPaysByMobileMoneyOnceTheCodeSentToItIsEntered() {
        shop.koin.signIn()
        shop.koin.buyBundleNow("NG")
        val form = shop.koin.get<PhoneNumberViewModel> { parametersOf(mobileMoney, SavedStateHandle()) }
        val formEvents = form.startAsScreen()
        // The selected country's dial code is put before the number; a number with letters cannot be sent.
        waitUntil { (form.phoneFlow.value as PhoneNumberTextFieldState).dialCode == "234" }
        form.updatePhone("0803 123")
        waitUntil { form.countryCodeFlow.value == false }
        form.updatePhone("08031234567")
        waitUntil { form.countryCodeFlow.value == true }
        ButtonClickAction(form, 3).invoke()
        waitUntil { formEvents.any { it is BackWithResult } }
        val phone = formEvents.filterIsInstance<BackWithResult>().single().selectedMethod.paymentFormData.phoneNumber
        assertEquals("2348031234567", phone)

        // The payment the method screen then makes with that number waits for the code sent to the phone.
        val step = runBlocking {
            shop.koin.get<PaymentRepository>().submitPayment(InitializeSeamlessPaymentData(
                "5", bundle, null, null, null, "Ada", "Obi", "ada@shop.example", phone, null, null, null, null, null, false, null, null, false,
                null, false, null, null, null,
            ))
        } as EnterOtp
        val code = shop.koin.get<EnterOtpViewModel> { parametersOf("ada@shop.example", step.message, step.transactionReference) }
        val codeEvents = code.startAsScreen()
        // Only digits are typed in; a wrong code is refused by the server and shown as an error.
        UrlInputHandler(code).invoke("12a")
        assertEquals("", code.resultState.value.text)
        UrlInputHandler(code).invoke("654321")
        waitUntil { code.isLoading.value == true }
        OtpButton(code, 0).invoke()
        waitUntil { code.uiState.value is Visible }
        UrlInputHandler(code).invoke(shop.server.lastCode())
        OtpButton(code, 0).invoke()
        waitUntil { codeEvents.any { it is PaymentDestination } }
        assertEquals(PaymentDestination(PaymentInProgress(step.transactionReference), "ada@shop.example"), codeEvents.filterIsInstance<PaymentDestination>().single())
        assertTrue(codeEvents.none { it is BackWithResult })
    }
}
