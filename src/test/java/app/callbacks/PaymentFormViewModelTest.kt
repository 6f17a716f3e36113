/*
 * Drives the Chipper payment form's view model, taken from the started program's Koin container,
 * through typing, checking, paying and being rebuilt. The phone goes in through
 * PresenterValueHandler index 1, the e-mail through index 2, and PresenterActionHandler index 3
 * pays. The save checkbox state turns true only while both values pass their checks, and a bad
 * value in either turns it back to false. Paying emits a BackWithResultAction carrying the channel
 * and the form data. A second view model built on the same SavedStateHandle gets the typed values
 * back.
 */
package app.callbacks

import androidx.lifecycle.SavedStateHandle
import app.model.Chipper
import app.model.DefaultPaymentMethod
import app.model.IntegrationType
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

/** J24: the Chipper form (seamless_chipper_form), as the started program builds it. */
@RunWith(RobolectricTestRunner::class)
class PaymentFormViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * The channel handed to the form; the same object must come back inside the SelectedMethod,
     * since the assertion compares by equality.
     */
    private val chipper = PaymentChannel("8", "Chipper", null, "₦", "NGN", BigDecimal.ZERO, DefaultPaymentMethod.instance as EventBus,
        PaymentMethodType("8", false, false, Chipper.INSTANCE), 8, null, PaymentStatus.Active, IntegrationType.S2s, null)

    @Test
    fun payingNeedsACheckedPhoneAndEmailWhichComeBackWhenTheScreenIsMadeAgain() {
        // The purchase is set up for "NG" before the form is built, and the test waits for a dial
        // code before typing.
        shop.koin.buyBundleNow("NG")
        // Shared by both form instances; it is the only thing that carries the typed values over
        // to the second one.
        val handle = SavedStateHandle()
        val form = shop.koin.get<PaymentFormViewModel> { parametersOf(chipper, handle) }
        val events = form.startAsScreen()
        // A guest's form starts from the selected country.
        waitUntil { form.phoneState.value.dialCode != null }
        PresenterValueHandler(form, 1).invoke("08031234567")
        PresenterValueHandler(form, 2).invoke("ada@shop.example")
        waitUntil { form.saveCheckboxState.value == true }
        // A number cut short to "0803 123" fails the phone check and clears the checkbox.
        PresenterValueHandler(form, 1).invoke("0803 123")
        waitUntil { form.saveCheckboxState.value == false }
        PresenterValueHandler(form, 1).invoke("08031234567")
        // The phone is valid again but "ada" is not an e-mail, so the checkbox stays false.
        PresenterValueHandler(form, 2).invoke("ada")
        waitUntil { form.phoneState.value.text == "08031234567" && form.saveCheckboxState.value == false }
        PresenterValueHandler(form, 2).invoke("ada@shop.example")
        waitUntil { form.saveCheckboxState.value == true }

        PresenterActionHandler(form, 3).invoke()
        waitUntil { events.any { it is BackWithResultAction } }
        // The typed "08031234567" is sent as "2348031234567": the leading 0 is dropped and the 234
        // dial code put in front.
        val data = PaymentFormData(null, null, null, null, "ada@shop.example", "2348031234567", null, null, false, null, null)
        assertEquals(SelectedMethod(chipper, data, null), events.filterIsInstance<BackWithResultAction>().single().selectedMethod)

        // The screen made again from its saved state has the typed number and e-mail, checked.
        val again = shop.koin.get<PaymentFormViewModel> { parametersOf(chipper, handle) }
        again.startAsScreen()
        waitUntil { again.saveCheckboxState.value == true }
        assertEquals("08031234567", again.phoneState.value.text)
        assertEquals("ada@shop.example", again.emailState.value.text)
    }
}
