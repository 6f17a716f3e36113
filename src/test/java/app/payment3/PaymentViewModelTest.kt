/*
 * Drives the seamless payment hub's view model end to end under Robolectric. Each test signs in,
 * fills the cart through CheckoutService and clicks the cart screen's first entry. It then takes a
 * PaymentViewModel from Koin with an empty SavedStateHandle. Inputs go in through
 * ScreenEventHandler and FormChangeHandler, each built from the view model and an index. Results
 * are read from getCurrentPaymentState() and from the event list that startAsScreen returns. What
 * was paid is checked against the last POST to a /payments path that the test server received, and
 * against the cart and repository afterwards.
 */
package app.payment3

import androidx.lifecycle.SavedStateHandle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import app.auth2.BiometricsEnabledBottomSheet
import app.auth2.NavControllerWithCloseAction
import app.forms.PaymentRootNavigator
import app.model.BuyNow
import app.model.BuyNowProductInfo
import app.theme.ThemeContent
import app.theme.LocalThemeSettings
import app.checkout.NotificationPresenter
import androidx.compose.runtime.CompositionLocalProvider
import app.ui.state.screenViewModels
import paymentroute.PaymentStartDestination
import payment2.PaymentSummary
import app.cart.CartClickReference
import app.cart.CartViewModel
import app.cart.FetchState
import app.cart.FilledState
import app.forms.ScreenEventHandler
import com.seltavan.shop.payments.ui.seamlessbillinginfo.BillingInfoDto
import com.seltavan.shop.payments.ui.seamlesspromocode.SeamlessPromoCodeResult
import app.model.PaymentInstruction
import app.model.PaymentInstructionStep
import app.model.AddToCartData
import app.checkout.PaymentProcessor
import app.model.PaymentChannel
import app.model.PaymentInstructions
import app.model.PaymentMethods
import app.model.PaymentFormData
import app.model.SavedCredentialData
import app.model.SavedCredentialDetails
import app.model.SelectedMethod
import app.earn.rewardsOn
import app.payment.ui.Available
import eligibility.status.EarnPointsUpTo
import eligibility.status.SufficientForPurchase
import app.payment2.SelectedMethodEntity
import app.payment2.toSavedSelectedMethod
import app.network.signInWithProfile
import app.payments.CheckoutService
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import app.wallet.ui.PaymentInstructionsViewModel
import java.math.BigDecimal
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import payment2.DirectPaymentRepository

/** J21: the seamless payment's hub (seamless_payment_main), as the started program builds it, paying a cart at the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {
    /**
     * A new started program for each test, closed in tearDown so that no signed-in user, cart or
     * server state carries over.
     */
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** Ada puts 2 x 4,000 naira in her cart and goes on from it to the payment hub (not started yet). */
    private fun adasCartGoesToPayment(cart: CheckoutService): PaymentViewModel {
        // The profile signed in here supplies the name, email and phone that the hub later shows
        // as billing info.
        shop.koin.signInWithProfile()
        // Adds two of product 11 straight through the checkout service; at 4,000 each, this gives
        // the 8,000 total the tests expect.
        runBlocking { cart.submitAddress(AddToCartData("11", 2, null, "12345678", null)) }
        val cartScreen = shop.koin.get<CartViewModel>()
        val cartEvents = cartScreen.startAsScreen()
        // The click below acts on the cart's loaded contents, so it waits for FilledState first.
        waitUntil { cartScreen.cartState.value is FilledState }
        CartClickReference(cartScreen, 0)()
        // Building the hub before the cart's events reach FetchState.idle could race the cart's
        // own step.
        waitUntil { FetchState.idle in cartEvents }
        // Returned unstarted, so a test can send inputs before startAsScreen, as the billing-info
        // test does.
        return shop.koin.get<PaymentViewModel> { parametersOf(SavedStateHandle()) }
    }

    @Test
    fun aCartGoesToPaymentWithTheProfilesBillingInfoAndThePreferredMethodThenAnotherChosenMethodPaysIt() {
        val cart = shop.koin.get<CheckoutService>()
        // The summary is the cart's (2 x 4,000 naira), the billing info the profile's, the method Ada's preferred mobile money.
        val payment = adasCartGoesToPayment(cart)
        val events = payment.startAsScreen()
        // shop.await polls until its block returns a non-null value and hands that value back, so
        // loaded is the first state the hub publishes.
        val loaded = shop.await { payment.getCurrentPaymentState() }
        // compareTo rather than equals, because BigDecimal equality also compares scale and would
        // treat 8000 and 8000.00 as different.
        assertEquals(0, BigDecimal(8000).compareTo(loaded.paymentSummaryState.total))
        assertEquals(ValidState("Ada Obi", "ada@shop.example", "+234 8031234567", false), loaded.billingInfoItemState)
        val method = loaded.paymentMethodItemState as SelectedPaymentChannel
        assertEquals("Mobile money", method.name)
        // Mobile money's extra info holds digits only, dial code first, unlike the spaced phone in
        // the billing info.
        assertEquals(Phone("2348031234567"), method.extraInfo)
        assertTrue(loaded.makePaymentButtonEnabled)

        // The method list hands back bank transfer instead.
        val channels = runBlocking { shop.koin.get<PaymentProcessor>().processPayment(shop.koin.get<DirectPaymentRepository>().buildPaymentBreakdown()) as PaymentMethods }
        val bankTransfer = channels.paymentMethods.map { it as PaymentChannel }.first { it.name == "Bank transfer" }
        // The choice arrives as JSON of the saved-method entity, encoded with the program's own
        // Json instance from Koin, so the hub decodes it with matching settings.
        ScreenEventHandler(payment, 2)(shop.koin.get<Json>().encodeToString(SelectedMethodEntity.Companion.serializer(), SelectedMethod(bankTransfer, null, null).toSavedSelectedMethod()))
        // The hub applies the choice asynchronously; its name changes only once the choice has
        // been taken in.
        waitUntil { (payment.getCurrentPaymentState()?.paymentMethodItemState as? SelectedPaymentChannel)?.name == "Bank transfer" }

        // Pay: the server pays the cart and empties it; the bank's instructions come back.
        ScreenEventHandler(payment, 3)("")
        waitUntil { events.isNotEmpty() }
        // single() also asserts that paying emitted exactly one event.
        val next = events.single() as DestinationAfterInitialization
        assertEquals("ada@shop.example", next.email)
        val steps = ((next.paymentResult as PaymentInstructions).data.instructions.single() as PaymentInstruction).steps.map { it as PaymentInstructionStep }
        assertEquals("0123456789", steps.single { it.name == "Account number" }.value)
        // A new fetch from the checkout service must find no items, which shows the server emptied
        // the cart when it took the payment.
        assertTrue(runBlocking { cart.fetchCart() }.items.isEmpty())
        // The instructions screen starts on the channel the hub recorded (a bank transfer, not Capitec Pay).
        val instructions = shop.koin.get<PaymentInstructionsViewModel> { parametersOf(next.email, (next.paymentResult as PaymentInstructions).data) }
        instructions.startAsScreen()
        // Reading the repository before loading ends could see the channel before the instructions
        // screen has applied it.
        waitUntil { instructions.isLoadingState.value == false }
        assertEquals("Bank transfer", shop.koin.get<DirectPaymentRepository>().extraPaymentChannelInfo.name)
    }

    @Test
    fun editedBillingInfoIsKeptOnlyOnceLoadedAndAPromoCodeLowersTheSummaryAndGoesWithThePayment() {
        val cart = shop.koin.get<CheckoutService>()
        val payment = adasCartGoesToPayment(cart)
        val profiles = ValidState("Ada Obi", "ada@shop.example", "+234 8031234567", false)
        val edited = BillingInfoDto("Bola", "Ade", "bola@shop.example", "8059876543", "NG", "234")

        // Before the hub has loaded, an edited billing info is dropped: the profile's shows.
        ScreenEventHandler(payment, 0)(edited)
        val events = payment.startAsScreen()
        // The first loaded state must still carry the profile's billing info, so the edit sent
        // before startAsScreen was not queued.
        assertEquals(profiles, shop.await { payment.getCurrentPaymentState() }.billingInfoItemState)

        // Once loaded it replaces the profile's; the pay button stays on (a method and valid billing info).
        ScreenEventHandler(payment, 0)(edited)
        // Read at once without waiting: once the hub is loaded, the edit lands in its state
        // synchronously.
        val billed = payment.getCurrentPaymentState()!!
        // The DTO's first and last names join into one, and its dial code and number join into the
        // spaced phone.
        assertEquals(ValidState("Bola Ade", "bola@shop.example", "+234 8059876543", false), billed.billingInfoItemState)
        assertTrue(billed.makePaymentButtonEnabled)

        // WELCOME10 takes 800 naira off: the summary is rebuilt with it, and still shows the edited billing info.
        ScreenEventHandler(payment, 1)(SeamlessPromoCodeResult("WELCOME10", BigDecimal(800)))
        // The 8,000 total minus the code's 800 gives 7,200; waiting on that total covers the
        // summary's rebuild from the server.
        waitUntil { payment.getCurrentPaymentState()?.paymentSummaryState?.total?.compareTo(BigDecimal(7200)) == 0 }
        val promoted = payment.getCurrentPaymentState()!!
        // The promo discount appears in totalDiscountWithoutCdpDiscount, which is kept apart from
        // any points discount.
        assertEquals(0, BigDecimal(800).compareTo(promoted.paymentSummaryState.totalDiscountWithoutCdpDiscount))
        // The summary's rebuild must not put the profile's billing info back over the edit.
        assertEquals(billed.billingInfoItemState, promoted.billingInfoItemState)
        assertTrue(promoted.makePaymentButtonEnabled)

        // Paying sends the promo code and the edited billing info; the result goes to the edited email.
        ScreenEventHandler(payment, 3)("")
        waitUntil { events.isNotEmpty() }
        assertEquals("bola@shop.example", (events.single() as DestinationAfterInitialization).email)
        // Parses the body of the last POST whose path ends in /payments as a JSON object, which is
        // the request the pay event produced.
        val request = Json.parseToJsonElement(shop.server.received.last { it.method == "POST" && it.path.endsWith("/payments") }.body).jsonObject
        assertEquals("WELCOME10", request["promoCode"]?.jsonPrimitive?.content)
        assertEquals("Bola", request["firstName"]?.jsonPrimitive?.content)
    }

    /**
     * Sends a method to the hub's method input in the same JSON form the picker's result takes.
     */
    private fun PaymentViewModel.choose(method: SelectedMethod) =
        ScreenEventHandler(this, 2)(shop.koin.get<Json>().encodeToString(SelectedMethodEntity.Companion.serializer(), method.toSavedSelectedMethod()))

    /**
     * Called only after the pay event has arrived, so the last matching POST is the payment this
     * test made.
     */
    private fun paid() = Json.parseToJsonElement(shop.server.received.last { it.method == "POST" && it.path.endsWith("/payments") }.body).jsonObject

    @Test
    fun aSavedCardChosenAfterTheCardsFormShowsItsCvvAndPaysWithItsCredential() {
        val payment = adasCartGoesToPayment(shop.koin.get())
        val events = payment.startAsScreen()
        shop.await { payment.getCurrentPaymentState() }
        val channels = runBlocking { shop.koin.get<PaymentProcessor>().processPayment(shop.koin.get<DirectPaymentRepository>().buildPaymentBreakdown()) as PaymentMethods }
        val card = channels.paymentMethods.map { it as PaymentChannel }.first { it.name == "Card" }
        // The card's form hands back a new card; then the method list Ada's saved card on the same channel.
        payment.choose(SelectedMethod(card, PaymentFormData("4111111111111111", "12", "30", null, null, null, "123", null, true, null, null), null))
        waitUntil { (payment.getCurrentPaymentState()?.paymentMethodItemState as? SelectedPaymentChannel)?.name == "Card" }
        // The same channel chosen again as a saved credential replaces the new card: the state
        // becomes SavedCard and shows only the last four digits.
        payment.choose(SelectedMethod(card, null, SavedCredentialData(SavedCredentialDetails("**** 1111", null, null, null, null), "tok-card", true)))
        val saved = shop.await { payment.getCurrentPaymentState()?.paymentMethodItemState as? SavedCard }
        assertEquals(CardMethod("1111"), saved.extraInfo)
        // Pay goes by the CVV as typed: off while it is empty or not its form.
        assertFalse(payment.getCurrentPaymentState()!!.makePaymentButtonEnabled)
        // A five-digit CVV is stored exactly as typed, as the text check shows, but Pay stays off.
        FormChangeHandler(payment, 3)("32145")
        waitUntil { (payment.getCurrentPaymentState()?.paymentMethodItemState as SavedCard).cvv.text == "32145" }
        assertFalse(payment.getCurrentPaymentState()!!.makePaymentButtonEnabled)
        // Three digits is a valid CVV, so Pay turns on.
        FormChangeHandler(payment, 3)("321")
        waitUntil { payment.getCurrentPaymentState()!!.makePaymentButtonEnabled }
        ScreenEventHandler(payment, 3)("")
        waitUntil { events.isNotEmpty() }
        // The saved credential's token and the typed CVV both go into the payment request.
        assertEquals("tok-card", paid()["customerPaymentCredentialToken"]?.jsonPrimitive?.content)
        assertEquals("321", paid()["cvv"]?.jsonPrimitive?.content)
    }

    @Test
    fun pointsThatCoverTheCartPayItWithNoMethodAndEarnNone() {
        // Rewards are switched on before the hub loads, so its state carries the points and
        // earning cards.
        shop.koin.rewardsOn()
        val payment = adasCartGoesToPayment(shop.koin.get())
        val events = payment.startAsScreen()
        // Ada's 300 points are worth 24,000 naira: the card offers all of the 8,000.
        val card = shop.await { payment.getCurrentPaymentState()?.cdpCardState as? Available }
        assertTrue(card.isFull)
        // Paid in money, the 8,000 naira earn 10 points (800 naira, 10 %); paid with points, none.
        val earned = shop.await { payment.getCurrentPaymentState()?.cdpEarningCardState as? EarnPointsUpTo }
        // The three values checked are the points earned, the earned amount compared with 800 (0
        // means equal), and the percentage of the purchase.
        assertEquals(listOf<Any>(10L, 0, 10), listOf(earned.cdpValue, BigDecimal(800).compareTo(earned.amountValue), earned.percentageOfWholePurchase))
        // The points toggle is set to true, and applyCdpCard then spends the points against the
        // total.
        FormChangeHandler(payment, 2)(true)
        payment.applyCdpCard()
        // The total falls to zero (signum 0) once the points cover it, and the earning card then
        // turns to SufficientForPurchase.
        waitUntil { payment.getCurrentPaymentState()?.paymentSummaryState?.total?.signum() == 0 }
        waitUntil { payment.getCurrentPaymentState()?.cdpEarningCardState is SufficientForPurchase }
        val spent = payment.getCurrentPaymentState()!!
        // With points paying, no method is selected, yet Pay stays enabled.
        assertEquals(null, spent.paymentMethodItemState)
        assertTrue(spent.makePaymentButtonEnabled)
        ScreenEventHandler(payment, 3)("")
        waitUntil { events.isNotEmpty() }
        // The request flag is the JSON boolean true; content gives its text form.
        assertEquals("true", paid()["payWithDiscountPoints"]?.jsonPrimitive?.content)
    }

    @Test
    fun aGuestsSignInOnTheHubOpensTheSignInSheet() {
        // A guest buys 500 Credits now: the payment sheet's host opens on the hub.
        shop.koin.get<DirectPaymentRepository>().submitPayment(PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false),
            BuyNow(BuyNowProductInfo("1", "11", 1, null, "12345678", null, null), null, false), null, false)
        // The payment starts from a buy-now recorded directly in the repository, with no sign-in,
        // so the customer is a guest.
        val activity = shop.showDashboard()
        // The payment root is composed by hand in the dashboard activity, starting at the seamless
        // main destination, inside the theme, with the notification presenter provided as the
        // theme settings.
        activity.setContent { CompositionLocalProvider(LocalThemeSettings provides shop.koin.get<NotificationPresenter>()) { ThemeContent { PaymentRootNavigator.INSTANCE.showPaymentRoot(Modifier, NavControllerWithCloseAction(rememberNavController()) {}, {}, PaymentStartDestination.SEAMLESS_PAYMENT_MAIN, currentComposer, 0) } } }
        // Waits until exactly one hub view model lives on the activity and has loaded its state,
        // so that navigateToSignIn acts on a ready hub.
        val hub = shop.await { activity.screenViewModels<PaymentViewModel>().singleOrNull()?.takeIf { it.getCurrentPaymentState() != null } }
        hub.navigateToSignIn()
        // Sign-in shows as a BiometricsEnabledBottomSheet fragment in the activity's fragment
        // manager.
        waitUntil { activity.supportFragmentManager.fragments.any { it is BiometricsEnabledBottomSheet } }
    }
}
