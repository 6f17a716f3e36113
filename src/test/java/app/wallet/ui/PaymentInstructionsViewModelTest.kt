package app.wallet.ui

import app.cdp.wallet.BackDestination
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
import app.payment.ui.NotEligibleState
import app.payment.ui.SignedOutState
import app.prefs.CachedStorage
import app.seamless.flow.DestinationAfterInitialization
import app.seamless.flow.SeamlessPaymentViewModel
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    /**
     * Bundle 11 bought now for 4,000 naira (it earns rewards, one point to 100 naira) by the method [channel] names,
     * as the checkout hands it to the payment.
     */
    private fun buyNow(channel: ExtraPaymentChannelInfo, canEarn: Boolean = true) {
        val payment = shop.koin.get<DirectPaymentRepository>()
        @Suppress("UNCHECKED_CAST")
        runBlocking { (payment.extraPaymentChannelInfoCache as CachedStorage<ExtraPaymentChannelInfo>).setCachedValue(channel) }
        payment.submitPayment(
            PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
            BuyNow(BuyNowProductInfo("1", "11", 1, BigDecimal(4000), "12345678", null, null), BigDecimal("0.01"), canEarn),
            DirectPaymentData("2", null, "Ada", "Obi", "ada@shop.example", "+2348031234567", null, null, null, null, null, null, null, false, false, null, null, false, null, null),
            true,
        )
    }

    private fun instructions(data: PaymentInstructionsData) =
        shop.koin.get<PaymentInstructionsViewModel> { parametersOf("ada@shop.example", data) }

    private fun data(expiry: Long?, vararg instructions: PaymentInstruction) =
        PaymentInstructionsData("TX1", expiry, BigDecimal(4000), "₦", arrayListOf(*instructions))

    private val account = PaymentInstruction("Pay to this account", true, arrayListOf(PaymentInstructionStep("Account number", "0123456789", true)), null)

    @Test
    fun aBankTransferShowsItsAccountAmountStepsAndCountdownAndTheRewardsItWillEarn() {
        shop.koin.rewardsOn()
        shop.koin.signInWithProfile()
        buyNow(ExtraPaymentChannelInfo("Bank transfer", false, false, null))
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
    fun theHeaderNamesOnlySeveralInstructionsAndTheCountdownEndsInTheTimeOutDialog() {
        // Several instructions are named and keep the screen's own message; one without a prompt keeps it too.
        val two = instructions(data(null, account, PaymentInstruction(null, false, arrayListOf<PaymentInstructionStep>(), null)))
        assertEquals(true, (two.detailsState.value as DetailsViewData).showInstructionNames)
        assertEquals(HardcodedMessage.INSTANCE, (two.generalInfoState.value as GeneralInfo).message)
        assertEquals(HardcodedMessage.INSTANCE, (instructions(data(null, PaymentInstruction(null, true, arrayListOf<PaymentInstructionStep>(), null))).generalInfoState.value as GeneralInfo).message)

        // Capitec Pay's instructions drop the header message.
        buyNow(ExtraPaymentChannelInfo("Capitec Pay", false, true, null))
        val capitec = instructions(data(null, account))
        capitec.startAsScreen()
        waitUntil { (capitec.generalInfoState.value as GeneralInfo).message == null }

        // No expiry, no countdown; an expired one shows no time left and the time-out dialog, whose "try again" goes back.
        assertNull(capitec.selectedStepState.value)
        val expired = instructions(data(System.currentTimeMillis() / 1000 - 5, account))
        val events = expired.startAsScreen()
        waitUntil { expired.isShownState.value == true }
        assertEquals(0L, expired.selectedStepState.value)
        ClickActionRef(expired, 0)()
        waitUntil { BackDestination.INSTANCE in events }
        assertEquals(false, expired.isShownState.value)
    }

    @Test
    fun aGuestsRewardsCardAsksToSignInAndAPurchaseThatCannotEarnSaysSo() {
        shop.koin.rewardsOn()
        buyNow(ExtraPaymentChannelInfo("Bank transfer", false, false, null))
        val guest = instructions(data(null, account))
        guest.startAsScreen()
        assertEquals(SignedOutState(5, "₦", BigDecimal("500.0000")), shop.await { guest.errorState.value as? SignedOutState })

        buyNow(ExtraPaymentChannelInfo("Bank transfer", false, false, null), canEarn = false)
        val notEligible = instructions(data(null, account))
        notEligible.startAsScreen()
        waitUntil { notEligible.errorState.value == NotEligibleState.INSTANCE }
    }
}
