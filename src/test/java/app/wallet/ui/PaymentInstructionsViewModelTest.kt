package app.wallet.ui

import app.cdp.wallet.ShopDestination
import app.earn.rewardsOn
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.PaymentInstruction
import app.model.PaymentInstructionStep
import app.model.PaymentInstructions
import app.model.PaymentInstructionsData
import app.network.signInWithProfile
import app.payment.ui.EarnUpToState
import app.seamless.flow.DestinationAfterInitialization
import app.seamless.flow.SeamlessPaymentViewModel
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentData
import payment2.DirectPaymentRepository
import payment2.ExtraPaymentChannelInfo
import payment2.PaymentSummary

/** J25: the bank-transfer instructions (payment_instructions) that a bank-transfer payment opens, as the started program builds them, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentInstructionsViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aBankTransferShowsItsAccountAmountStepsAndCountdownAndTheRewardsItWillEarn() {
        shop.koin.rewardsOn()
        shop.koin.signInWithProfile()
        // Bundle 11 bought now for 4,000 naira by bank transfer (it earns rewards), as the one-page checkout hands it over (CheckoutViewModel.startPayment).
        val payment = shop.koin.get<DirectPaymentRepository>()
        payment.setChannelInfo(ExtraPaymentChannelInfo("Bank transfer", false, false, null))
        payment.submitPayment(
            PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
            BuyNow(BuyNowProductInfo("1", "11", 1, BigDecimal(4000), "12345678", null, null), BigDecimal("0.01"), true),
            DirectPaymentData("2", null, "Ada", "Obi", "ada@shop.example", "+2348031234567", null, null, null, null, null, null, null, false, false, null, null, false, null, null),
            true,
        )
        val payEvents = shop.koin.get<SeamlessPaymentViewModel>().startAsScreen()
        waitUntil { payEvents.isNotEmpty() }
        // The payment's result opens payment_instructions with the payer's e-mail and the bank's instructions.
        val next = payEvents.single() as DestinationAfterInitialization
        val screen = shop.koin.get<PaymentInstructionsViewModel> { parametersOf(next.email, (next.paymentResult as PaymentInstructions).data) }
        val events = screen.startAsScreen()

        // One instruction: its steps (bank, account number, amount; the last two to copy) and the payment's reference as its note.
        val details = screen.detailsState.value as DetailsViewData
        assertEquals(false, details.showInstructionNames)
        val instruction = details.instructions.single()
        assertEquals(
            listOf(PaymentInstructionStep("Bank", "Stand-in Bank", false), PaymentInstructionStep("Account number", "0123456789", true), PaymentInstructionStep("Amount", "4000.0", true)),
            instruction.steps,
        )
        assertEquals(PaymentInstructionStep("Use this reference", screen.paymentData.transactionReference, true), instruction.note)
        // The header: the instruction's prompt and the amount to transfer.
        val header = screen.generalInfoState.value as GeneralInfo
        assertEquals(FromSingleInstruction("Transfer ₦4000.0 before the time runs out"), header.message)
        assertEquals(0, BigDecimal(4000).compareTo(header.total))
        // The countdown: a day to pay, less the seconds gone.
        waitUntil { ((screen.selectedStepState.value as Long?) ?: 0L) in 86_390L..86_400L }
        // The rewards card: 5 points (one to 800 naira at the server), worth 500 naira.
        assertEquals(EarnUpToState(5, "₦", BigDecimal("500.0000")), shop.await { screen.errorState.value as? EarnUpToState })

        // Copying the account number hands it to the screen; ticking "I understand" enables the button, which goes back to the shop.
        InputActionRef(screen, 0)(instruction.steps[1])
        assertEquals("0123456789", screen.eventChannel.tryReceive().getOrNull())
        InputActionRef(screen, 1)(true)
        waitUntil { screen.isProcessingState.value == true }
        ClickActionRef(screen, 5)()
        waitUntil { ShopDestination.INSTANCE in events }
    }

    @Test
    fun paymentDataWithoutInstructionsShowsTheGeneralMessage() {
        val data = PaymentInstructionsData("ref-1", null, BigDecimal(4000), "₦", arrayListOf<PaymentInstruction>())
        val screen = shop.koin.get<PaymentInstructionsViewModel> { parametersOf("ada@shop.example", data) }
        assertEquals(HardcodedMessage.INSTANCE, (screen.generalInfoState.value as GeneralInfo).message)
    }
}
