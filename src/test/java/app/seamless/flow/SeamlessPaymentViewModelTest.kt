package app.seamless.flow

import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.network.signIn
import app.ui.state.StartedShop
import app.ui.state.Visible
import com.seltavan.common.AppError
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentData
import payment2.DirectPaymentRepository
import payment2.ExtraPaymentChannelInfo
import payment2.PaymentSummary

/** J21: the direct payment (seamless_payment_direct), as the started program builds it, paying the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SeamlessPaymentViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun pay(channel: ExtraPaymentChannelInfo, channelId: String, quantity: Int): SeamlessPaymentViewModel {
        // The checkout hands over the chosen method's channel info, the summary, the bundle bought now and the
        // method with the billing details.
        val payment = shop.koin.get<DirectPaymentRepository>()
        payment.setChannelInfo(channel)
        payment.submitPayment(
            PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
            BuyNow(BuyNowProductInfo("1", "11", quantity, null, "12345678", null, null), null, false),
            DirectPaymentData(channelId, null, "Ada", "Obi", "ada@shop.example", "+2348031234567", null, null, null, null, null, null, null, false, false, null, null, false, null, null),
            true,
        )
        return shop.koin.get<SeamlessPaymentViewModel>()
    }

    @Test
    fun aBuyNowTheServerRefusesShowsTheErrorThenGoesBack() {
        shop.koin.signIn()
        runBlocking { shop.koin.get<app.repository.RegionRepository>().selectCountry("NG") }
        // (A bank transfer's instructions: app.wallet.ui.PaymentInstructionsViewModelTest.)
        // Ten bundles cost 5000 gems and the customer has 2500: the server refuses, the error shows, and dismissing it leaves.
        val refused = pay(ExtraPaymentChannelInfo("Gems", true, false, null), "3", 10)
        val refusedEvents = refused.startAsScreen()
        val error = shop.await { refused.uiState.value as? Visible }.throwable
        assertEquals(error.toString(), 422, (error as AppError.Network.ApiError).code)
        refused.dismissError()
        waitUntil { refusedEvents.isNotEmpty() }
        assertEquals(listOf(Back.instance), refusedEvents)
    }
}
