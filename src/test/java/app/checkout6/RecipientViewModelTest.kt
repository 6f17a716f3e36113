package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.network.signInWithProfile
import app.payments.ConfigSource
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20's recipient step (checkout6's RecipientViewModel, as the started program builds it) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RecipientViewModelTest {
    private val shop = StartedShop()
    private val scope = shop.stepScope

    @After
    fun tearDown() = shop.close()

    private fun product(id: String) = runBlocking { shop.koin.get<ConfigSource>().getSingleProduct(id, false) }

    private fun step(handle: SavedStateHandle = SavedStateHandle()) = (shop.koin.get<BillingStepListener>() as RecipientViewModel).also { it.init(scope, handle) }

    @Test
    fun aTypedRecipientIsKeptAndASignedInCustomersDefaultRecipientFillsTheStep() {
        // A guest: the typed recipient is the step's recipient and is kept in the saved state.
        val handle = SavedStateHandle()
        val guest = step(handle)
        guest.onRecipientChanged("55501", product("1"), null)
        assertEquals("55501", guest.recipientIdentifier())
        assertEquals("55501", handle.get<String>("SAVED_RECIPIENT_TEXT"))

        // Signed in: the product's default recipient (Ada's "Main account") is filled in and saved.
        val profile = shop.koin.signInWithProfile()
        val customerHandle = SavedStateHandle()
        val customer = step(customerHandle)
        customer.onRecipientChanged(null, product("1"), profile)
        waitUntil { customer.recipientIdentifier() == "12345678" }
        assertEquals("12345678", customerHandle.get<String>("SAVED_RECIPIENT_TEXT"))

        // A product without a default recipient (and not asking for an e-mail) leaves the field as it is.
        val airtime = step()
        airtime.onRecipientChanged(null, product("2"), profile)
        waitUntil { airtime.pendingJob?.isCompleted == true }
        assertEquals("", airtime.recipientIdentifier())
    }
}
