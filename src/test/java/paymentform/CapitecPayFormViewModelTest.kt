/*
 * Builds the Capitec Pay form view model from Koin with a hand-made channel after buyBundleNow,
 * types into its numbered fields, waits on submitEnabled after each change, then submits and
 * compares the selected method it sends back.
 */
package paymentform

import app.model.CapitecPayOption
import app.model.DefaultPaymentMethod
import app.model.IntegrationType
import app.model.PaymentChannel
import app.model.PaymentFormData
import app.model.PaymentMethodType
import app.model.PaymentStatus
import app.model.SelectedMethod
import app.ui.input.PhoneNumberTextFieldState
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
import org.robolectric.RobolectricTestRunner
import org.koin.core.parameter.parametersOf

/** J24: the Capitec Pay form (seamless_capitec_pay_form), as the started program builds it. */
@RunWith(RobolectricTestRunner::class)
class CapitecPayFormViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * The expected SelectedMethod at the end holds this same channel object, so any change here
     * also changes that comparison.
     */
    private val capitec = PaymentChannel("7", "Capitec Pay", null, "R", "ZAR", BigDecimal.ZERO, DefaultPaymentMethod.instance as EventBus,
        PaymentMethodType("7", false, false, CapitecPayOption.INSTANCE), 7, null, PaymentStatus.Active, IntegrationType.S2s, null)

    @Test
    fun payingNeedsTheEmailAndOneWayToFindTheAccountAndOnlyCheckedFieldsAreHandedBack() {
        shop.koin.buyBundleNow("ZA", "R", 200)
        val form = shop.koin.get<CapitecPayFormViewModel> { parametersOf(capitec) }
        val events = form.startAsScreen()
        // A guest's form starts from the selected country.
        waitUntil { (form.formState.value as PhoneNumberTextFieldState).dialCode == "27" }
        StringInputAdapter(form, 2).invoke("0821234567")
        StringInputAdapter(form, 4).invoke("12345")
        // The phone and field 4 are filled but the email is still empty, so submit stays off.
        waitUntil { (form.submitEnabled.value as Boolean) == false }
        StringInputAdapter(form, 1).invoke("ada@shop.example")
        waitUntil { form.submitEnabled.value == true }
        // An incomplete phone number turns submit off again even with the email set; the ID number
        // then turns it back on, so one valid way to find the account is enough.
        StringInputAdapter(form, 2).invoke("082 123")
        waitUntil { form.submitEnabled.value == false }
        StringInputAdapter(form, 3).invoke("ID 8001015009087")
        waitUntil { form.submitEnabled.value == true }

        ActionAdapter(form, 3).invoke()
        waitUntil { events.any { it is BackWithResult } }
        // The phone number and the too-short status fail their checks and are left out.
        val data = PaymentFormData(null, null, null, null, "ada@shop.example", null, null, null, false, null, "ID 8001015009087")
        assertEquals(SelectedMethod(capitec, data, null), events.filterIsInstance<BackWithResult>().single().selectedMethod)
    }
}
