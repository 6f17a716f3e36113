package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.ScreenName
import app.checkout.ProductLoader
import app.checkout3.HiddenState
import app.checkout3.VisibleState
import app.checkout4.NonFreePaymentOption
import app.model.CustomerPaymentCredential
import app.model.PaymentChannel
import app.model.PaymentCredential
import app.model.PaymentStatus
import app.network.signInWithProfile
import app.payment3.GemsState
import app.payment3.HiddenVisibility
import app.payment3.Visible
import app.ui.input.Empty
import app.ui.input.Invalid
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import app.validation.InvalidCvvFormatFailure
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment2.PaymentSummary

/** J20's payment-methods step (SavedPaymentViewModel, as the started program builds it) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SavedPaymentViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private val bundle = runBlocking { shop.koin.get<ProductLoader>().loadProduct("1") }.single().bundles.first { it.id == "11" }
    private val selection = NonFreePaymentOption(bundle, PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false))

    private fun step(handle: SavedStateHandle = SavedStateHandle()) =
        (shop.koin.get<PaymentMethodsDelegate>() as SavedPaymentViewModel).also { it.init(shop.stepScope, ScreenName.OnePageCheckout, handle) }

    private fun SavedPaymentViewModel.load(signedIn: Boolean): PaymentMethodsStepData {
        observeState(selection, signedIn)
        return shop.await { state.value }
    }

    private fun PaymentMethodsStepData.group(key: String) = paymentGroupItems.single { it.key == key }
    private fun PaymentMethodsStepData.item(key: String) = paymentGroupItems.flatMap { it.paymentChannelItems }.single { it.key == key }

    @Test
    fun theSavedGroupComesFirstWithThePreferredMethodChosenAndAGuestGetsNoSavedMethodsNorCheckboxes() {
        shop.koin.signInWithProfile()
        val data = step().load(true)

        // Ada's saved mobile money, in its own group before the server's groups, is chosen: it asks for nothing more.
        assertEquals(listOf("saved-group-key", "group-1", "group-2", "group-3", "group-4"), data.paymentGroupItems.map { it.key })
        val saved = data.group("saved-group-key")
        assertTrue(saved is SavedGroupItem && saved.isExpanded)
        val momo = saved.paymentChannelItems.single()
        assertSame(momo, data.findSelectedChannelItem())
        assertEquals(listOf("5", "tok-momo-501"), listOf(momo.channelId, momo.customerPaymentCredentialToken))
        assertSame(NoValidationRule.INSTANCE, momo.formType)
        assertSame(HiddenVisibility.INSTANCE, momo.setAsPreferredCheckboxState)
        assertSame(HiddenState.hidden, momo.saveCheckboxState)

        // The server's groups and channels: the same mobile money unsaved asks for a number in the shop's country and
        // may become preferred; the card asks for the card and may be saved; nothing else is chosen.
        val wallets = data.group("group-2") as GroupItem
        assertEquals("Wallets" to false, wallets.name to wallets.isExpanded)
        assertEquals(listOf("2", "3", "5"), wallets.paymentChannelItems.map { it.channelId })
        val phone = (data.item("group-channel-5-null").formType as NotSavedPhone).phoneNumber
        assertEquals("NG" to "234", phone.countryCode to phone.dialCode)
        assertEquals(Visible(false), data.item("group-channel-5-null").setAsPreferredCheckboxState)
        assertTrue(data.item("group-channel-1-null").formType is CardInput)
        assertEquals(VisibleState(true), data.item("group-channel-1-null").saveCheckboxState)
        assertEquals(listOf("1", "2", "3", "5", "6", "7", "8", "9", "10", "11"), data.paymentChannelItems.map { it.channelId })
        assertEquals(1, (data.paymentChannelItems + data.paymentGroupItems.flatMap { it.paymentChannelItems }).count { it.isSelected })

        // A guest: no saved group, no checkboxes, nothing chosen.
        val guest = step().load(false)
        assertEquals(listOf("group-1", "group-2", "group-3", "group-4"), guest.paymentGroupItems.map { it.key })
        assertNull(guest.findSelectedChannelItem())
        assertSame(HiddenState.hidden, guest.item("group-channel-1-null").saveCheckboxState)
        assertSame(HiddenVisibility.INSTANCE, guest.item("group-channel-5-null").setAsPreferredCheckboxState)
    }

    private fun PaymentChannel.with(status: PaymentStatus = this.status, gemsPrice: Long? = this.gemsPrice) =
        PaymentChannel(id, name, imageKey, currencySymbol, currencyCode, convenienceFee, paymentMethod, paymentMethodType, displayOrder, gemsPrice, status, integrationType, paymentOption)

    private fun credential(channel: String, token: String?) =
        CustomerPaymentCredential("9$channel", channel, true, PaymentCredential(null, null, null, null, null, "2348031234567", null, null), token)

    @Test
    fun aPreferredMethodIsChosenOnlyOnAnActiveChannelWithGemsEnoughAndOneWithoutItsTokenAsksForItsInputAgain() {
        shop.koin.signInWithProfile()
        val methods = runBlocking { shop.koin.get<app.checkout.PaymentProcessor>().processPayment(app.model.PaymentMethodsData(BigDecimal(4000), 1, "11", "1")) as app.model.PaymentMethods }
        val momo = methods.paymentChannels.map { it as PaymentChannel }.single { it.id == "5" }
        val gems = methods.paymentChannels.map { it as PaymentChannel }.single { it.id == "3" }
        // Each in a new step (a chosen key is kept, and would win over the preferred one).
        fun resolve(channel: PaymentChannel, token: String? = "tok") = runBlocking { step().resolveChannelItem(channel, "saved-group-channel", credential(channel.id, token), true, null, true) }

        assertTrue(resolve(momo).isSelected)
        assertTrue(resolve(gems.with(gemsPrice = 2000)).isSelected)
        // The channel suspended or inactive, or the gems too few (5,000 for 2,500): not chosen.
        assertFalse(resolve(momo.with(status = PaymentStatus.Suspended)).isSelected)
        assertFalse(resolve(momo.with(status = PaymentStatus.InActive)).isSelected)
        val poor = resolve(gems.with(gemsPrice = 5000))
        assertFalse(poor.isSelected)
        assertEquals(GemsState(5000, 2500, false, true), poor.extraInfo)

        // Saved without its token: the number is asked for again and the step says more is needed.
        val tokenless = resolve(momo, null)
        assertTrue(tokenless.requiresAdditionalInfo)
        assertTrue(tokenless.formType is NotSavedPhone)
    }

    @Test
    fun typedCardDetailsAreCheckedHereAndAtTheServerAndComeBackWithTheChosenChannelAfterTheProcessIsKilled() {
        shop.koin.signInWithProfile()
        // A process killed while the card was chosen: the card, not the preferred method, is chosen again.
        val handle = SavedStateHandle(mapOf("APP_KILL_SAVED_CHANNEL_KEY" to "group-channel-1-null"))
        val payment = step(handle)
        val data = payment.load(true)
        val cards = data.group("group-1")
        assertSame(data.item("group-channel-1-null"), data.findSelectedChannelItem())
        fun card() = payment.state.value!!.item("group-channel-1-null").formType as CardInput
        fun type(text: String, save: (PaymentChannelItemChangeRequestData) -> Unit) =
            save(PaymentChannelItemChangeRequestData(payment.state.value!!.item("group-channel-1-null"), cards, text))

        // A number failing the Luhn check is not sent; a passing one is checked at the server (BIN check).
        type("4111111111111112", payment::saveCardNumber)
        assertTrue(card().cardNumber.validationState is Invalid)
        type("4111111111111111", payment::saveCardNumber)
        waitUntil { card().cardNumber.validationState === Empty.instance }
        assertEquals(app.ui.input.CardType.Visa, card().cardNumber.cardType)
        type("12a", payment::saveCvv)
        assertSame(InvalidCvvFormatFailure.instance, (card().cvv.validationState as Invalid).reason)
        type("1230", payment::saveExpiryDate)

        // The screen comes back in a new process (same saved state): the card is chosen with what was typed, checked again.
        val restored = step(handle)
        restored.load(true)
        waitUntil { (restored.state.value!!.item("group-channel-1-null").formType as CardInput).cvv.text == "12a" }
        val again = restored.state.value!!.item("group-channel-1-null")
        assertTrue(again.isSelected)
        assertEquals(listOf("4111111111111111", "12a", "1230"), (again.formType as CardInput).run { listOf(cardNumber.text, cvv.text, expiryDate.text) })
        assertTrue((again.formType as CardInput).cvv.validationState is Invalid)
        assertFalse(restored.state.value!!.item("saved-group-channel-5-501").isSelected)
    }
}
