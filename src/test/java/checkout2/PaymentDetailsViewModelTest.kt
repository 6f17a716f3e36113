package checkout2

import androidx.lifecycle.SavedStateHandle
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.DefaultPaymentMethod
import app.model.IntegrationType
import app.model.KudaBankOption
import app.model.PaymentChannel
import app.model.PaymentFormData
import app.model.PaymentMethodType
import app.model.PaymentStatus
import app.model.SelectedMethod
import app.repository.RegionRepository
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import events.EventBus
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository
import payment2.PaymentSummary

/** J24: the Kuda Bank form (seamless_kuda_bank_form), as the started program builds it. */
@RunWith(RobolectricTestRunner::class)
class PaymentDetailsViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private val kuda = PaymentChannel("6", "Kuda Bank", null, "₦", "NGN", BigDecimal.ZERO, DefaultPaymentMethod.instance as EventBus,
        PaymentMethodType("6", true, false, KudaBankOption.INSTANCE), 6, null, PaymentStatus.Active, IntegrationType.S2s, null)

    @Test
    fun payingNeedsBothThePhoneNumberAndThePayIdAndHandsBackBoth() {
        runBlocking { shop.koin.get<RegionRepository>().selectCountry("NG") }
        shop.koin.get<DirectPaymentRepository>().submitPayment(
            PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
            BuyNow(BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, false), null, false,
        )
        val form = shop.koin.get<PaymentDetailsViewModel> { parametersOf(kuda, SavedStateHandle()) }
        val events = form.startAsScreen()
        waitUntil { form.phoneNumberState.value.dialCode == "+234" }
        PresenterValueReference(form, 1).invoke("08031234567")
        waitUntil { form.isProcessing.value == false }
        PresenterValueReference(form, 2).invoke("kuda-ada")
        waitUntil { form.isProcessing.value == true }
        PresenterValueReference(form, 2).invoke(" ")
        waitUntil { form.isProcessing.value == false }
        PresenterValueReference(form, 2).invoke("kuda-ada")
        waitUntil { form.isProcessing.value == true }

        PresenterActionReference(form, 3).invoke()
        waitUntil { events.any { it is BackWithResult } }
        val data = PaymentFormData(null, null, null, "kuda-ada", null, "+2348031234567", null, null, false, null, null)
        assertEquals(SelectedMethod(kuda, data, null), events.filterIsInstance<BackWithResult>().single().selectedMethod)
    }
}
