/*
 * Builds the claim success view model through the started shop's Koin with the bundle name "500
 * Credits", starts it as a screen, and checks its two exits. The action sends a close navigation
 * and emits a purchase-finished result on the ScopeProvider's scope. A load afterwards only sends
 * a back navigation.
 */
package app.session2

import app.purchase.PurchaseFinishedResult
import app.purchase.ScopeProvider
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

/** J17: the claimed free bundle's success screen (product_claim_success), as the started program builds it. */
@RunWith(RobolectricTestRunner::class)
class ClaimViewModelTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun closingTheClaimTellsTheShopAFreeItemWasClaimedAndBackOnlyGoesBack() {
        val viewModel = shop.koin.get<ClaimViewModel> { parametersOf("500 Credits") }
        val events = viewModel.startAsScreen()

        // The shop (home) listens for finished purchases to refresh itself.
        val finished = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { shop.koin.get<ScopeProvider>().scope.first() }
        // The collector above starts undispatched, so it has already subscribed to the scope
        // before this action emits.
        ActionFunction(viewModel)()
        waitUntil { events.isNotEmpty() }
        assertEquals(listOf(CloseNavigation.INSTANCE), events)
        assertEquals(PurchaseFinishedResult(false, false, true), runBlocking { finished.await() })

        // load here acts as back: it adds one event after the close, so the list reaches two.
        viewModel.load()
        waitUntil { events.size == 2 }
        assertEquals(BackNavigation.INSTANCE, events.last())
    }
}
