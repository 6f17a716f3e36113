package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.network.signInWithProfile
import app.payments.ConfigSource
import app.ui.state.StartedShop
import app.model.Product
import app.checkout4.CheckoutViewModel
import app.model.Defaults
import app.ui.state.startAsScreen
import org.koin.core.parameter.parametersOf
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20's recipient step (checkout6's RecipientViewModel) of the one-page checkout's hub, as its screen fills it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecipientViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    /** The one-page checkout's hub for [productId], started as its screen starts it: its steps share its scope and [handle]. */
    private fun hub(handle: SavedStateHandle = SavedStateHandle(), productId: String = "1") =
        shop.koin.get<CheckoutViewModel> { parametersOf(Defaults.productIdentifier(productId), null, null, null, null, handle) }.also { it.startAsScreen() }

    /** The hub's recipient step and product, which the screen gives it. */
    private fun step(productId: String = "1", handle: SavedStateHandle = SavedStateHandle()): Pair<RecipientViewModel, Product> {
        val hub = hub(handle, productId)
        return hub.recipientStepHolder as RecipientViewModel to shop.await { hub.product }
    }

    @Test
    fun aTypedRecipientIsKeptAndAProductWithoutADefaultRecipientLeavesTheFieldAsItIs() {
        // A guest: the typed recipient is the step's recipient and is kept in the saved state.
        // (A signed-in customer's default recipient: app.checkout4.CheckoutViewModelTest.)
        val handle = SavedStateHandle()
        val (guest, playZone) = step(handle = handle)
        guest.onRecipientChanged("55501", playZone, null)
        assertEquals("55501", guest.recipientIdentifier())
        assertEquals("55501", handle.get<String>("SAVED_RECIPIENT_TEXT"))

        // A product without a default recipient (and not asking for an e-mail) leaves the field as it is.
        val profile = shop.koin.signInWithProfile()
        val (airtime, airtimeProduct) = step("2")
        airtime.onRecipientChanged(null, airtimeProduct, profile)
        waitUntil { airtime.pendingJob?.isCompleted == true }
        assertEquals("", airtime.recipientIdentifier())
    }
}
