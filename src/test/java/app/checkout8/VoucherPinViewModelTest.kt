/*
 * Builds the voucher PIN form from the started shop's Koin container with a fixed channel and a
 * SavedStateHandle, then drives it through the program's input and action handlers and checks the
 * selected method it hands back. A second form built on the same handle must restore the PIN.
 */
package app.checkout8

import androidx.lifecycle.SavedStateHandle
import app.model.DefaultPaymentMethod
import app.model.IntegrationType
import app.model.OneForYouVoucherOption
import app.model.PaymentChannel
import app.model.PaymentFormData
import app.model.PaymentMethodType
import app.model.PaymentStatus
import app.model.SelectedMethod
import app.network.buyBundleNow
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import events.EventBus
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J24: the 1ForYou voucher form (seamless_one_for_you_voucher_form), as the started program builds it. */
@RunWith(RobolectricTestRunner::class)
class VoucherPinViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * The channel is expected back unchanged inside the SelectedMethod, because the assertion
     * compares the whole result.
     */
    private val voucher = PaymentChannel("4", "1ForYou voucher", null, "₦", "NGN", BigDecimal.ZERO, DefaultPaymentMethod.instance as EventBus,
        PaymentMethodType("4", false, false, OneForYouVoucherOption.INSTANCE), 4, null, PaymentStatus.Active, IntegrationType.S2s, null)

    @Test
    fun aSixteenDigitPinIsHandedBackAsTheSelectedMethodAndComesBackFromTheSavedState() {
        shop.koin.buyBundleNow("NG")
        // Both forms share this handle, so the second one can only get the PIN from what the first
        // saved.
        val handle = SavedStateHandle()
        val form = shop.koin.get<VoucherPinViewModel> { parametersOf(voucher, handle) }
        val events = form.startAsScreen()
        // The PIN is sixteen digits; anything else keeps the pay button off.
        CheckoutInputHandler(form, 0).invoke("1234 5678")
        // Eight digits and a space leave the flag false, and the sixteen digits below turn it
        // true.
        waitUntil { form.saveCheckboxState.value == false }
        CheckoutInputHandler(form, 0).invoke("1234567812345678")
        waitUntil { form.saveCheckboxState.value == true }
        CheckoutActionHandler(form, 2).invoke()
        waitUntil { events.any { it is BackWithResult } }
        // Only the eighth slot carries the PIN; every other slot is null or false.
        val pin = PaymentFormData(null, null, null, null, null, null, null, "1234567812345678", false, null, null)
        assertEquals(SelectedMethod(voucher, pin, null), events.filterIsInstance<BackWithResult>().single().selectedMethod)

        // No input is given here, so the flag and the text can only come from the handle.
        val restored = shop.koin.get<VoucherPinViewModel> { parametersOf(voucher, handle) }.also { it.startAsScreen() }
        waitUntil { restored.saveCheckboxState.value == true }
        assertEquals("1234567812345678", restored.voucherPinState.value.text)
    }
}
