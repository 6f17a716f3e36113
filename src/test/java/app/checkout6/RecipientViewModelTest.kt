package app.checkout6

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.checkout4.CheckoutViewModel
import app.ui.state.StartedShop
import app.ui.state.screenViewModels
import app.ui.state.waitUntil
import com.seltavan.shop.ui.main.DeepLinkHandler
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J20's recipient step (checkout6's RecipientViewModel) of the one-page checkout that a product's link opens in the started program: its screen fills the step. */
@RunWith(RobolectricTestRunner::class)
class RecipientViewModelTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()
    @After
    fun tearDown() = shop.close()

    @Test
    fun aGuestsLinkNamingTheRecipientFillsTheStep() {
        val activity = shop.run { onePageCheckoutOn(); showDashboard() }
        // A guest's link naming the recipient (its username): the step takes it.
        // (A signed-in customer's default recipient: app.checkout4.CheckoutViewModelTest.)
        shop.koin.get<DeepLinkHandler>().onDeeplinkUrl("https://shop.example/en-US/product/1?username=55501")
        // The product's loading screen waits on the compose clock before it goes on to the checkout.
        waitUntil { compose.mainClock.advanceTimeBy(500); activity.screenViewModels<CheckoutViewModel>().any { (it.recipientStepHolder as RecipientViewModel).recipientIdentifier() == "55501" } }
    }
}
