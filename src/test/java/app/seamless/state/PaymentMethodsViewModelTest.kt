package app.seamless.state

import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.model.PaymentStatus
import app.model.PhoneOption
import app.model.SelectedMethod
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import java.math.BigDecimal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository
import payment2.PaymentSummary

/** J21: a payment group's channels (the picker's group screen), as the started program builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aGroupListsItsChannelsAndAChannelGoesBackChosenOrOpensItsForm() {
        val payment = shop.koin.get<DirectPaymentRepository>()
        payment.submitPayment(
            PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
            BuyNow(BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, false), null, false,
        )
        // The picker's Wallets group, tapped: the picker keeps it for this screen, which it opens.
        val picker = shop.koin.get<app.payment.PaymentMethodsViewModel>()
        val opened = picker.startAsScreen()
        val wallets = shop.await { (picker.channelsState.value as? app.payment.FilledItems)?.items?.singleOrNull { (it as app.payment.BaseOption).name == "Wallets" } }
        app.payment.PaymentMethodListItemReference(picker, 0).invoke(wallets)
        waitUntil { app.payment.NoOpAction.SECOND_INSTANCE in opened }
        val viewModel = shop.koin.get<PaymentMethodsViewModel>()
        val events = viewModel.startAsScreen()

        val items = shop.await { (viewModel.paymentMethods.value as? FilledItems)?.items?.map { it as PaymentMethodGroupListItem } }
        assertEquals("Wallets", viewModel.subtitle.value)
        assertEquals(listOf("Bank transfer", "Gems", "Mobile money"), items.map { it.name })

        // A bank transfer needs no form: it goes back chosen. Mobile money opens its phone form.
        val click = PaymentMethodSelectedHandler(viewModel)
        click(items[0])
        click(items[2])
        waitUntil { events.size == 2 }
        val channels = viewModel.paymentMethodList!!
        assertEquals(BackWithResult(SelectedMethod(channels.single { it.id == "2" }, null, null)), events[0])
        assertEquals(PaymentForm(channels.single { it.id == "5" }, PhoneOption.INSTANCE), events[1])

        // A channel that is not active asks nothing of the server: the unavailable dialog shows until dismissed.
        click(PaymentMethodGroupListItem("5", null, "Mobile money", "₦", null, PaymentStatus.Suspended))
        assertTrue(viewModel.showUnavailableDialog.value)
        ViewModelActionReference(viewModel, 0)()
        assertFalse(viewModel.showUnavailableDialog.value)
        assertEquals(2, events.size)
    }
}
