package layouts

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.network.tap
import app.purchase.PurchaseFinishedResult
import app.purchase.ScopeProvider
import app.ui.state.StartedShop
import app.ui.state.serveRemoteConfig
import app.ui.state.waitUntil
import com.seltavan.shop.ui.main.DeepLinkHandler
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J08: a claim on a product a link opened over the shop shows ShopViewModel's sharing prompt when the Shop tab goes back to the shop. */
@RunWith(RobolectricTestRunner::class)
class ClaimPromptTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aClaimFromALinkShowsItsPromptWhenTheShopTabGoesBackToTheShop() {
        shop.koin.serveRemoteConfig(mapOf("ff_enable_social_sharing_active_prompt_app" to "true")) { it.isSocialSharingActivePromptEnabled }
        shop.showDashboard()
        shop.koin.get<DeepLinkHandler>().onDeeplinkUrl("https://shop.example/en-US/product/9")
        waitUntil { compose.onAllNodes(hasText("Free Credits"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // The claim success's OK (app.session2.ActionFunction) hands the shop a free item's result.
        shop.koin.get<ScopeProvider>().scope.tryEmit(PurchaseFinishedResult(false, false, true))
        shop.tap(compose, hasText("Shop") and hasClickAction())
        shop.await { compose.onAllNodes(hasText("SHARE ACME"), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
    }
}
