package app.help

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.purchase.PurchaseFinishedResult
import app.purchase.ScopeProvider
import app.ui.state.StartedShop
import app.ui.state.activateRemoteConfig
import com.seltavan.shop.ui.main.MainActivity
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.PlayReview

/** J26: after a purchase the main activity's shop page (ShopScreen's review effect) asks Play for the in-app review flow. */
@RunWith(RobolectricTestRunner::class)
class ActivityEffectsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    // The Remote Config server's value (ff_enable_app_rating_prompt), served before the start (the run's leading config step).
    init { activateRemoteConfig(mapOf("ff_enable_app_rating_prompt" to "true")) }
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun afterAPurchaseTheShopAsksPlayForTheReviewFlow() {
        // The main activity, as the phone starts it: the splash, then the dashboard on the shop's page.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shop.await { compose.onAllNodes(hasText("Games"), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
        // The payment success screen's OK finishes the purchase: the review flow is asked of Play (its
        // stand-in) and its sheet launched; sent again until the shop has taken it with the loaded flag.
        val before = PlayReview.launches
        shop.await { shop.koin.get<ScopeProvider>().scope.tryEmit(PurchaseFinishedResult(false, false, false)); PlayReview.launches.takeIf { it > before } }
    }
}
