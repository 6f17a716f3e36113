package app.payment

import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.CardMethod
import app.model.InitializeSeamlessPaymentData
import app.network.signIn
import app.payments.PaymentRepository
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository
import payment2.PaymentSummary

/** J21: the seamless payment's method picker, as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** What buying one 500 Credits bundle (4,000 naira) now leaves for the payment. */
    private fun buyCreditsNow() = shop.koin.get<DirectPaymentRepository>().submitPayment(
        PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
        BuyNow(BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, false), null, false,
    )

    @Test
    fun thePickerListsTheServersGroupsChannelsAndSavedCardAndAChannelOpensItsForm() {
        shop.koin.signIn()
        buyCreditsNow()
        // A card payment that saved the card.
        runBlocking {
            shop.koin.get<PaymentRepository>().submitPayment(InitializeSeamlessPaymentData(
                "1", BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, null, null, "Ada", "Obi", "ada@shop.example",
                null, "4111111111111111", "123", "12", "30", null, true, null, null, false, null, false, null, null, null,
            ))
        }
        val viewModel = shop.koin.get<PaymentMethodsViewModel>()
        val events = viewModel.startAsScreen()

        val items = shop.await { viewModel.channelsState.value as? FilledItems }
        // The groups first, then the channels (the voucher's method is none the app knows).
        assertEquals(listOf("group-1", "group-2", "channel-1", "channel-2", "channel-3", "channel-5"), items.items.map { (it as BaseOption).id })
        assertEquals(listOf("Cards", "Wallets", "Card", "Bank transfer", "Gems", "Mobile money"), items.items.map { (it as BaseOption).name })
        val saved = items.savedItems.single() as DefaultPaymentOption
        assertEquals("1", saved.channelId)
        assertEquals("1111", saved.savedCredential.value())

        // The card channel is paid server to server: its card form opens.
        viewModel.selectPaymentMethod("1")
        waitUntil { events.any { it is PaymentForm } }
        val form = events.filterIsInstance<PaymentForm>().single()
        assertEquals("Card", form.paymentChannel.name)
        assertSame(CardMethod.INSTANCE, form.seamlessPaymentFormType)
    }
}
