package app.checkout6

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.fragment.app.FragmentActivity
import app.checkout3.HiddenState
import app.checkout3.VisibleState
import app.checkout4.CheckoutViewModel
import app.network.signInWithProfile
import app.payment3.HiddenVisibility
import app.payment3.Visible
import app.ui.input.Empty
import app.ui.input.Invalid
import app.ui.state.StartedShop
import app.ui.state.screenViewModels
import app.ui.state.waitUntil
import app.validation.InvalidCvvFormatFailure
import com.seltavan.shop.ui.main.DeepLinkHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/** J20's payment-methods step (SavedPaymentViewModel) of the one-page checkout that a bundle's link opens in the started program. */
@RunWith(RobolectricTestRunner::class)
class SavedPaymentViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()
    private lateinit var activity: FragmentActivity

    @After
    fun tearDown() = shop.close()

    /** The payment step of the one-page checkout that 500 Credits' link opens (a new one after [before]), once its screen has loaded it. */
    private fun opened(before: SavedPaymentViewModel? = null): SavedPaymentViewModel {
        if (before == null) activity = shop.run { onePageCheckoutOn(); showDashboard() }
        shop.koin.get<DeepLinkHandler>().onDeeplinkUrl("https://shop.example/en-US/productBundle/11")
        // The bundle's loading screen waits on the compose clock before it goes on to the checkout.
        return shop.await { compose.mainClock.advanceTimeBy(500); activity.screenViewModels<CheckoutViewModel>().map { it.paymentMethodsStepHolder as SavedPaymentViewModel }.lastOrNull { it !== before && it.state.value != null } }
    }
    private fun SavedPaymentViewModel.data() = state.value as PaymentMethodsStepData

    private fun PaymentMethodsStepData.group(key: String) = paymentGroupItems.single { it.key == key }
    private fun PaymentMethodsStepData.item(key: String) = paymentGroupItems.flatMap { it.paymentChannelItems }.single { it.key == key }

    @Test
    fun aGuestGetsNoSavedMethodsNorCheckboxesTheSavedGroupComesFirstWithThePreferredMethodChosenAndTypedCardDetailsAreChecked() {
        // A guest: no saved group, no checkboxes, nothing chosen.
        val guestStep = opened()
        val guest = guestStep.data()
        assertEquals(listOf("group-1", "group-2", "group-3", "group-4"), guest.paymentGroupItems.map { it.key })
        assertNull(guest.findSelectedChannelItem())
        assertSame(HiddenState.hidden, guest.item("group-channel-1-null").saveCheckboxState)
        assertSame(HiddenVisibility.INSTANCE, guest.item("group-channel-5-null").setAsPreferredCheckboxState)

        // Ada signs in (off the main thread, which the screen's read of the token store holds) and opens the link again.
        val signIn = thread { shop.koin.signInWithProfile() }
        waitUntil { !signIn.isAlive }
        val payment = opened(guestStep)
        val data = payment.data()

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

        val cards = data.group("group-1")
        fun card() = payment.data().item("group-channel-1-null").formType as CardInput
        fun type(text: String, save: (PaymentChannelItemChangeRequestData) -> Unit) =
            save(PaymentChannelItemChangeRequestData(payment.data().item("group-channel-1-null"), cards, text))

        // A number failing the Luhn check is not sent; a passing one is checked at the server (BIN check).
        type("4111111111111112", payment::saveCardNumber)
        assertTrue(card().cardNumber.validationState is Invalid)
        type("4111111111111111", payment::saveCardNumber)
        waitUntil { card().cardNumber.validationState === Empty.instance }
        assertEquals(app.ui.input.CardType.Visa, card().cardNumber.cardType)
        type("12a", payment::saveCvv)
        assertSame(InvalidCvvFormatFailure.instance, (card().cvv.validationState as Invalid).reason)
        type("1230", payment::saveExpiryDate)
        assertEquals(listOf("4111111111111111", "12a", "1230"), card().run { listOf(cardNumber.text, cvv.text, expiryDate.text) })
    }
}
