/*
 * Signs in, then starts a bundle payment through PaymentApi and marks its reference paid on the
 * server before the dashboard opens. It then taps Profile, Orders and the order's row, and expects
 * the details screen to show the same reference. The tap helper waits for the text and then for
 * the shop to finish loading, so no click is made while a load is still running.
 */
package layouts

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import api.PaymentApi
import app.network.signInWithProfile
import app.network.startBundlePayment
import app.ui.state.StartedShop
import app.ui.state.shows
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J29: from the Profile tab, an order of the list opens its details by its reference (the order number). */
@RunWith(RobolectricTestRunner::class)
class OrderOpenedByReferenceTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun tap(text: String) {
        waitUntil { compose.shows(text) }
        shop.awaitLoaded()
        compose.onNodeWithText(text).performClick()
    }

    @Test
    fun aTappedOrderShowsItsDetails() {
        shop.koin.signInWithProfile()
        // also hands the reference to setPaymentPaid and still returns it, for the row's label and
        // the details check.
        val reference = runBlocking { shop.koin.get<PaymentApi>().startBundlePayment() }.also(shop.server::setPaymentPaid)
        shop.showDashboard()
        tap("Profile")
        tap("Orders")
        tap("Order No. $reference")
        waitUntil { compose.shows("Order Details") && compose.shows(reference) && compose.shows("BUY AGAIN") }
    }
}
