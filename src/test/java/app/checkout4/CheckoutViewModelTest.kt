package app.checkout4

import androidx.lifecycle.SavedStateHandle
import app.analytics.event.ScreenName
import app.checkout6.BillingFormViewModel
import app.checkout6.NoValidationRule
import app.checkout6.RecipientViewModel
import app.checkout6.SavedPaymentViewModel
import app.model.Defaults
import app.model.Id2
import app.model.Product
import app.network.signInWithProfile
import app.network.startUpInNigeria
import app.seamless.flow.DestinationAfterInitialization
import app.seamless.flow.SeamlessPaymentViewModel
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository

/** J20: the one-page checkout (product_one_page_checkout_main), its hub and steps as the started program builds them, paying at the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun adaBuysABundleOnOnePageWithHerDefaultRecipientHerProfileAndHerPreferredSavedMethod() {
        shop.koin.startUpInNigeria()
        val profile = shop.koin.signInWithProfile()!!
        val hub = shop.koin.get<CheckoutViewModel> { parametersOf(Defaults.productIdentifier("1"), null, null, null, null, SavedStateHandle()) }
        hub.startAsScreen()

        // The product loads; the recipient step takes Ada's default recipient, the bundles step the linked 500 Credits,
        // the billing step her profile.
        val product: Product = shop.await { hub.product }
        val recipient = hub.recipientStepHolder as RecipientViewModel
        recipient.onRecipientChanged(null, product, profile)
        waitUntil { recipient.recipientIdentifier() == "12345678" }
        runBlocking { hub.bundlesStepHolder.loadBundles(product, Id2("11")) }
        assertEquals("11", hub.bundlesStepHolder.currentBundle()?.id)
        val billing = hub.billingInfoStepHolder as BillingFormViewModel
        runBlocking { billing.loadSavedBillingInfo(); billing.submitBillingForm(ScreenName.OnePageCheckout, profile) }

        // The payment step lists the methods for the priced bundle: her saved, preferred mobile money is chosen and asks nothing more.
        val methods = hub.paymentMethodsStepHolder as SavedPaymentViewModel
        methods.observeState(hub.pricedSelection(), true)
        val method = shop.await { methods.state.value?.findSelectedChannelItem() }
        assertEquals("Mobile money" to "tok-momo-501", method.name to method.customerPaymentCredentialToken)
        assertSame(NoValidationRule.INSTANCE, method.formType)

        // Pay: the hub hands the bundle, recipient, billing and method to the direct payment, which creates it at the server.
        hub.submitPayment()
        val payment = shop.koin.get<DirectPaymentRepository>()
        waitUntil { runCatching { payment.getExtraPaymentChannelInfo() }.isSuccess }
        val direct = shop.koin.get<SeamlessPaymentViewModel>()
        val events = direct.startAsScreen()
        waitUntil { events.isNotEmpty() }
        assertEquals("ada@shop.example", (events.single() as DestinationAfterInitialization).email)
        val request = Json.parseToJsonElement(shop.server.received.last { it.method == "POST" && it.path.endsWith("/payments") }.body).jsonObject
        assertEquals(
            listOf("5", "tok-momo-501", "11", "12345678", "Ada"),
            listOf("channelId", "customerPaymentCredentialToken", "productBundleId", "recipientIdentifier", "firstName").map { request[it]?.jsonPrimitive?.content },
        )
    }
}
