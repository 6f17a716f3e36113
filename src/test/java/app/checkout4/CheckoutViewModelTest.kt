package app.checkout4

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextInput
import app.network.signInWithProfile
import app.network.tap
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J20: the one-page checkout (product_one_page_checkout_main) as the started program shows it: the screen
 * loads its steps (recipient, bundles, contact details, payment methods), and pays at the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CheckoutViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun shown(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    private fun field(text: String) = compose.onAllNodes(hasSetTextAction() and hasText(text)).fetchSemanticsNodes().isNotEmpty()
    private fun tap(text: String) = shop.tap(compose, hasText(text) and hasClickAction())

    @Test
    fun adaBuysABundleOnOnePageWithHerDefaultRecipientHerProfileAPromoCodeAndHerPreferredSavedMethod() {
        shop.koin.signInWithProfile()
        shop.onePageCheckoutOn()
        shop.showDashboard()
        // The shop's tile opens the product on one page: the screen fills the recipient with Ada's default one and
        // the contact details with her profile, and lists the bundles.
        tap("PlayZone Credits")
        // A loaded machine answers slowly: up to ninety seconds.
        waitUntil(90) { field("12345678") && field("Ada") && shown("500 Credits") }

        // A priced bundle: its payment methods (Ada's saved, preferred mobile money chosen) and the promo code.
        tap("500 Credits")
        waitUntil { shown("Mobile money") && field("Promo Code") }
        compose.onNode(hasSetTextAction() and hasText("Promo Code")).performTextInput("WELCOME10")
        tap("Apply")
        // The server checks it: the page's total drops by its tenth, the applied code re-lists the payment methods
        // (asked again after the check), and the payment's body below says whether the hub took it.
        waitUntil { shown("Total ₦3,600.00") && shown("Mobile money") && shop.server.received.dropWhile { !it.path.endsWith("promo-code/orders") }.any { it.path.endsWith("channels/groupings") } }

        // Pay: the hub hands the bundle, recipient, contact details, promo code and method to the payment, created at the server.
        tap("PROCEED TO PAY")
        // The payment sheet opens on the direct payment, which creates it (a loaded machine answers slowly: up to ninety seconds).
        waitUntil(90) { shop.server.received.any { it.method == "POST" && it.path.endsWith("/payments") } }
        val request = Json.parseToJsonElement(shop.server.received.last { it.method == "POST" && it.path.endsWith("/payments") }.body).jsonObject
        assertEquals(
            listOf("5", "tok-momo-501", "11", "12345678", "Ada", "WELCOME10"),
            listOf("channelId", "customerPaymentCredentialToken", "productBundleId", "recipientIdentifier", "firstName", "promoCode").map { request[it]?.jsonPrimitive?.content },
        )
    }
}
