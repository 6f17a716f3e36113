package app.seamless.flow

import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.PaymentInstructions
import app.network.signIn
import app.prefs.CachedStorage
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment.InstructionStepDto
import payment.PaymentInstructionDto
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

    @Test
    fun aBuyNowPaidByBankTransferGetsTheBanksInstructions() {
        shop.koin.signIn()
        runBlocking { shop.koin.get<app.repository.RegionRepository>().selectCountry("NG") }
        // The checkout hands over the summary, the bundle bought now and the chosen method (bank transfer: its
        // channel info and the billing details).
        val payment = shop.koin.get<DirectPaymentRepository>()
        @Suppress("UNCHECKED_CAST")
        runBlocking { (payment.extraPaymentChannelInfoCache as CachedStorage<ExtraPaymentChannelInfo>).setCachedValue(ExtraPaymentChannelInfo("Bank transfer", false, false, null)) }
        payment.submitPayment(
            PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
            BuyNow(BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, false),
            DirectPaymentData("2", null, "Ada", "Obi", "ada@shop.example", "+2348031234567", null, null, null, null, null, null, null, false, false, null, null, false, null, null),
            true,
        )
        val events = shop.koin.get<SeamlessPaymentViewModel>().startAsScreen()

        waitUntil { events.isNotEmpty() }
        val next = events.single() as DestinationAfterInitialization
        assertEquals("ada@shop.example", next.email)
        val steps = ((next.paymentResult as PaymentInstructions).data.instructions.single() as PaymentInstructionDto).instructionSteps.map { it as InstructionStepDto }
        assertEquals("0123456789", steps.single { it.instructionMessage == "Account number" }.instructionValue)
    }
}
