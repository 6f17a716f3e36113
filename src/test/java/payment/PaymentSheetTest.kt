package payment

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.network.payAdasCart
import app.ui.state.StartedShop
import app.ui.state.shows
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J21-J26: the payment sheet's screens, from the hub to the route of the payment's result. */
@RunWith(RobolectricTestRunner::class)
class PaymentSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun tap(text: String) {
        waitUntil { compose.shows(text) }
        shop.awaitLoaded()
        runCatching { compose.onNodeWithText(text).performScrollTo() }
        compose.onNodeWithText(text).performClick()
    }

    /** The payment in progress shows its reference. */
    private fun inProgressReference(): String {
        waitLong { compose.shows("Payment pending…") }
        val text = compose.onNodeWithText("Reference:", substring = true).fetchSemanticsNode().config[SemanticsProperties.Text].joinToString()
        return text.substringAfter("Reference: ").trim()
    }

    /** A loaded machine answers slowly: up to ninety seconds. */
    private fun waitLong(done: () -> Boolean) = waitUntil(90, done)

    @Test
    fun aCardThatNeedsThreeDSecureGoesThroughTheConfirmationToThePaymentInProgressThenItsSuccess() {
        // Ada's cart goes on to payment: the hub opens with her preferred mobile money.
        shop.payAdasCart(compose)
        waitLong { compose.shows("Mobile money") }
        tap("Mobile money")
        tap("Card")
        compose.onNodeWithText("Card number").performTextInput("4000000000003220")
        compose.onNodeWithText("Expiry date (MMYY)").performTextInput("1230")
        compose.onNodeWithText("CVV").performTextInput("123")
        tap("Continue")
        tap("Pay ₦8,000.00")
        waitLong { compose.shows("Confirming your card with your bank") }
        // The server confirms it as pending: the payment is in progress under its reference.
        val reference = inProgressReference()
        assertEquals("PENDING", shop.server.paymentStatus(reference))
        // The server marks it paid while it is in progress: the success screen shows.
        shop.server.setPaymentPaid(reference)
        waitLong { compose.shows("Payment successful") }
    }
}
