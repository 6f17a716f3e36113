package app.navigation

import app.faq.CloseAction
import app.faq.NavigationActionReference
import app.faq.SimpleCloseViewModel
import app.ui.state.BaseViewModel
import app.ui.state.StartedShop
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The close and back buttons of the hosts of nested screens: the payment sheet's (app.navigation.PaymentViewModel,
 * payment.PaymentFragment's) and app.faq.SimpleCloseViewModel, as the started program builds them.
 */
@RunWith(RobolectricTestRunner::class)
class NestedHostButtonsTest {
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun closeAndNoPageLeftCloseTheHostBackGoesBackAPageAndTheFirstPageHidesTheBackButton() {
        fun check(host: BaseViewModel, button: (Int) -> Unit, backButtonShown: MutableStateFlow<*>, backPresses: Channel<*>, close: Any) {
            val events = host.startAsScreen()
            // A later page shows the back button, the first hides it; back goes back a page inside the host.
            button(3)
            assertEquals(true, backButtonShown.value)
            button(2)
            assertEquals(false, backButtonShown.value)
            button(1)
            assertEquals(Unit, backPresses.tryReceive().getOrNull())
            // The close button, no page left to go back to, and the system back close the host.
            button(0)
            button(4)
            host.load()
            waitUntil { events.size == 3 }
            assertEquals(List(3) { close }, events)
        }
        val sheet = shop.koin.get<PaymentViewModel>()
        check(sheet, { NavigationCallbackAdapter(sheet, it)() }, sheet.isLoading, sheet.stateFlow, EmptyPaymentState.INSTANCE)
        val host = shop.koin.get<SimpleCloseViewModel>()
        check(host, { NavigationActionReference(host, it)() }, host.loadingState5, host.events, CloseAction.INSTANCE)
    }
}
