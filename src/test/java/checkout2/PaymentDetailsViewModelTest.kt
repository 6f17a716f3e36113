/*
 * Fills the payment form built for one bank channel and checks when paying is allowed and what
 * comes back. A bundle bought now for country NG comes first, and the form is ready once it shows
 * dial code 234. Typed values go in through PresenterValueReference by index, and the pay action
 * through PresenterActionReference. In this flow isProcessing turns true only while both the phone
 * number and the pay ID are filled. Paying emits BackWithResult with the channel and the form
 * data.
 */
package checkout2

import androidx.lifecycle.SavedStateHandle
import app.model.DefaultPaymentMethod
import app.model.IntegrationType
import app.model.KudaBankOption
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

/** J24: the Kuda Bank form (seamless_kuda_bank_form), as the started program builds it. */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailsViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /**
     * The channel is handed to the form and comes back inside SelectedMethod, so the equality
     * check at the end depends on it.
     */
    private val kuda = PaymentChannel("6", "Kuda Bank", null, "₦", "NGN", BigDecimal.ZERO, DefaultPaymentMethod.instance as EventBus,
        PaymentMethodType("6", true, false, KudaBankOption.INSTANCE), 6, null, PaymentStatus.Active, IntegrationType.S2s, null)

    @Test
    fun payingNeedsBothThePhoneNumberAndThePayIdAndHandsBackBoth() {
        shop.koin.buyBundleNow("NG")
        val form = shop.koin.get<PaymentDetailsViewModel> { parametersOf(kuda, SavedStateHandle()) }
        val events = form.startAsScreen()
        waitUntil { form.phoneNumberState.value.dialCode == "234" }
        PresenterValueReference(form, 1).invoke("08031234567")
        // The phone number alone leaves the flag false until the pay ID is set too.
        waitUntil { form.isProcessing.value == false }
        PresenterValueReference(form, 2).invoke("kuda-ada")
        waitUntil { form.isProcessing.value == true }
        // A blank pay ID counts as empty and turns the flag off again.
        PresenterValueReference(form, 2).invoke(" ")
        waitUntil { form.isProcessing.value == false }
        PresenterValueReference(form, 2).invoke("kuda-ada")
        waitUntil { form.isProcessing.value == true }

        PresenterActionReference(form, 3).invoke()
        waitUntil { events.any { it is BackWithResult } }
        // The phone number comes back with the dial code in front and its leading zero dropped:
        // 08031234567 becomes 2348031234567.
        val data = PaymentFormData(null, null, null, "kuda-ada", null, "2348031234567", null, null, false, null, null)
        assertEquals(SelectedMethod(kuda, data, null), events.filterIsInstance<BackWithResult>().single().selectedMethod)
    }
}
