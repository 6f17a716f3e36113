package app.payment

import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.CapitecPayMethod
import app.model.CapitecPayOption
import app.model.CardMethod
import app.model.CustomerPaymentCredential
import app.model.DefaultPaymentMethod
import app.model.InitializeSeamlessPaymentData
import app.model.IntegrationType
import app.model.NoneOption
import app.model.PaymentChannel
import app.model.PaymentCredential
import app.model.PaymentGroup
import app.model.PaymentMethodType
import app.model.PaymentMethods
import app.model.PaymentStatus
import app.model.PhoneOption
import app.model.SavedCredentialData
import app.model.SavedCredentialDetails
import app.model.SelectedMethod
import app.coroutine3.EditSeamlessFormData
import app.actions.CaseRunner
import events.EventBus
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import payment.SeamlessPaymentFormType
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

    /** What buying [quantity] 500 Credits bundles (4,000 naira, 500 gems each) now leaves for the payment. */
    private fun buyCreditsNow(quantity: Int = 1) = shop.koin.get<DirectPaymentRepository>().submitPayment(
        PaymentSummary("₦", BigDecimal(4000 * quantity), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
        BuyNow(BuyNowProductInfo("1", "11", quantity, null, "12345678", null, null), null, false), null, false,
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
        // The groups first, then the channels (the voucher's method is none the app knows; Gems carries the bundle's gems price).
        assertEquals(listOf("group-1", "group-2", "group-3", "group-4", "channel-1", "channel-2", "channel-gems-3", "channel-5", "channel-6", "channel-7", "channel-8", "channel-9", "channel-10", "channel-11"), items.items.map { (it as BaseOption).id })
        assertEquals(listOf("Cards", "Wallets", "Bank apps and vouchers", "Online payments", "Card", "Bank transfer", "Gems", "Mobile money", "Kuda Bank", "Capitec Pay", "Chipper", "1ForYou voucher", "PayPal", "Paga wallet"), items.items.map { (it as BaseOption).name })
        // After the seed's saved mobile-money number.
        val saved = items.savedItems.last() as DefaultPaymentOption
        assertEquals("1", saved.channelId)
        assertEquals("1111", saved.savedCredential.value())

        // The card channel is paid server to server: its card form opens.
        viewModel.selectPaymentMethod("1")
        waitUntil { events.any { it is PaymentForm } }
        val form = events.filterIsInstance<PaymentForm>().single()
        assertEquals("Card", form.paymentChannel.name)
        assertSame(CardMethod.INSTANCE, form.seamlessPaymentFormType)
    }

    @Test
    fun aGemsChannelTheBalanceDoesNotCoverOnlySaysSo() {
        shop.koin.signIn()
        // Six bundles cost 3,000 gems; the customer has 2,500.
        buyCreditsNow(6)
        val viewModel = shop.koin.get<PaymentMethodsViewModel>()
        viewModel.startAsScreen()
        val gems = shop.await { (viewModel.channelsState.value as? FilledItems)?.items?.filterIsInstance<GemsChannel>()?.singleOrNull() }
        assertEquals(3000L to false, gems.gemsPrice to gems.isSufficientGemsBalance)
        // Tapped, it shows the "Not enough gems" dialog.
        PaymentMethodListItemReference(viewModel, 0).invoke(gems)
        assertTrue(viewModel.loadingState2.value)
    }

    /** A channel of the server's list as the app maps it. */
    private fun channel(id: String, form: SeamlessPaymentFormType?, integration: IntegrationType? = null, fee: BigDecimal? = null, gemsPrice: Long? = null) =
        PaymentChannel(id, "Channel $id", null, "₦", "NGN", fee, if (id == "7") CapitecPayMethod.INSTANCE else DefaultPaymentMethod.instance as EventBus,
            form?.let { PaymentMethodType(id, true, false, it) }, id.toInt(), gemsPrice, PaymentStatus.Active, integration,
            app.model.PaymentOption(id.toLong(), "Channel $id", "C$id", "ACTIVE"))

    @Test
    fun feesGemsSavedCredentialsAndTheStepEachChannelTakes() {
        buyCreditsNow()
        val viewModel = shop.koin.get<PaymentMethodsViewModel>()
        val events = viewModel.startAsScreen()
        shop.await { viewModel.channelsState.value as? FilledItems }
        val card = channel("1", CardMethod.INSTANCE, IntegrationType.S2s, fee = BigDecimal.ZERO)
        val transfer = channel("2", NoneOption.INSTANCE, IntegrationType.Redirect, fee = BigDecimal("1.50"))
        val gems = channel("3", NoneOption.INSTANCE, gemsPrice = 500)
        val phone = channel("5", PhoneOption.INSTANCE, IntegrationType.Redirect)
        val untyped = channel("6", null)
        val capitec = channel("7", CapitecPayOption.INSTANCE)
        val methods = PaymentMethods(arrayListOf<PaymentGroup>(), listOf(card, transfer, gems, phone, untyped, capitec))
        val credentials = listOf(
            CustomerPaymentCredential("c1", "1", true, PaymentCredential("**** 1111", "12", "30", null, null, null, null, null), "t1"),
            CustomerPaymentCredential("c2", "7", false, PaymentCredential(null, null, null, null, null, "0821234567", "8001015009087", "1234"), "t2"),
            // Its channel is no longer offered.
            CustomerPaymentCredential("c3", "99", false, null, "t3"),
        )
        fun filled() = viewModel.channelsState.value as FilledItems

        // The gems balance is not known (a guest): no gems channel. A fee of zero shows none.
        runBlocking { viewModel.refreshAll(credentials, methods, null) }
        assertEquals(listOf("channel-1", "channel-2", "channel-5", "channel-6", "channel-7"), filled().items.map { (it as BaseOption).id })
        assertNull((filled().items[0] as Channel).convenienceFee)
        assertEquals(BigDecimal("1.50"), (filled().items[1] as Channel).convenienceFee)
        // A saved card shows its last four digits; a Capitec Pay credential its phone, labelled.
        val (savedCard, savedCapitec) = filled().savedItems.map { it as DefaultPaymentOption }
        assertEquals("1111", savedCard.savedCredential.value())
        assertTrue(savedCard.isPreferred && !savedCard.showCredentialTyeLabel)
        assertEquals(Phone("0821234567"), savedCapitec.savedCredential)
        assertTrue(savedCapitec.showCredentialTyeLabel)

        // With a balance the gems channel is offered; 400 gems do not pay 500.
        runBlocking { viewModel.refreshAll(credentials, methods, 400) }
        val gemsItem = filled().items.filterIsInstance<GemsChannel>().single()
        assertEquals("channel-gems-3", gemsItem.id)
        assertFalse(gemsItem.isSufficientGemsBalance)

        // The server's channels, as the picker's load kept them (its mapping drops a channel whose method type the app
        // does not know, the legacy voucher): server to server, the card form; no form: chosen at once; otherwise the channel's form.
        fun server(id: String) = (viewModel.cachedGroups!!.paymentChannels as List<*>).map { it as PaymentChannel }.single { it.id == id }
        listOf("1", "2", "5").forEach { viewModel.selectPaymentMethod(it) }
        waitUntil { events.size >= 3 }
        assertEquals(listOf(PaymentForm(server("1"), CardMethod.INSTANCE), BackWithResult(SelectedMethod(server("2"), null, null)), PaymentForm(server("5"), PhoneOption.INSTANCE)), events)
    }

    @Test
    fun aSavedNumberIsChosenOrEditedAndADeletedOneLeavesTheList() {
        shop.koin.signIn()
        buyCreditsNow()
        val viewModel = shop.koin.get<PaymentMethodsViewModel>()
        val events = viewModel.startAsScreen()
        val saved = shop.await { (viewModel.channelsState.value as? FilledItems)?.savedItems?.singleOrNull() as DefaultPaymentOption? }
        assertEquals(Phone("2348031234567"), saved.savedCredential)
        assertTrue(saved.isPreferred && saved.editButtonVisible)

        // Chosen, it goes back with the saved number; edited, its phone form opens.
        PaymentMethodListItemReference(viewModel, 0).invoke(saved)
        PaymentMethodListItemReference(viewModel, 2).invoke(saved)
        waitUntil { events.size == 2 }
        val details = SavedCredentialDetails(null, null, "2348031234567", null, null)
        assertEquals(SavedCredentialData(details, "tok-momo-501", true), (events[0] as BackWithResult).selectedMethod.savedCredentialData)
        assertEquals(EditPhoneForm(EditSeamlessFormData("Mobile money", "501", "5", "5", true)), events[1])

        // Delete asks first, naming it; dismissed, nothing goes. Confirmed (app.actions.CaseRunner
        // kind 2), the dialog closes, the server deletes it and the list loads again without it.
        PaymentMethodListItemReference(viewModel, 1).invoke(saved)
        assertEquals(app.payment.Visible("Mobile money", "501"), viewModel.errorState.value)
        DialogEventReference(viewModel, 3).invoke()
        assertSame(BackPressed.INSTANCE, viewModel.errorState.value)
        PaymentMethodListItemReference(viewModel, 1).invoke(saved)
        CaseRunner(2, viewModel, viewModel.errorState.value).invoke()
        assertSame(BackPressed.INSTANCE, viewModel.errorState.value)
        waitUntil { (viewModel.channelsState.value as? FilledItems)?.savedItems?.isEmpty() == true }
        assertTrue(runBlocking { shop.koin.get<PaymentRepository>().loadOrderItems() }.isEmpty())
    }
}
