package layouts

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.purchase.PurchaseFinishedResult
import app.purchase.ScopeProvider
import app.ui.state.StartedShop
import app.ui.state.activateRemoteConfig
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J08: after a purchase the shop tab shows ShopViewModel's sharing prompt, as the started program shows it. */
@RunWith(RobolectricTestRunner::class)
class ShopPromptTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aFreeItemsPurchaseShowsTheSharingPrompt() {
        // The Remote Config server's value (as the run's config step publishes it): the shop's fetch loads it.
        activateRemoteConfig(mapOf("ff_enable_social_sharing_active_prompt_app" to "true"))
        val screen = shop.showDashboard()
        shop.await { compose.onAllNodes(hasText("Games"), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
        // A claimed free item finishes the purchase (app/session2/ActionFunction); sent again until the
        // shop has taken it with the fetched flag (a purchase before that shows no prompt).
        shop.await {
            shop.koin.get<ScopeProvider>().scope.tryEmit(PurchaseFinishedResult(false, false, true))
            screen.supportFragmentManager.findFragmentByTag("social_sharing")
        }
        shop.await { compose.onAllNodes(hasText("Enjoying your free item?"), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
        shop.await { compose.onAllNodes(hasText("SHARE ACME"), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
    }
}
