package layouts

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.purchase.PurchaseFinishedResult
import app.purchase.ScopeProvider
import app.ui.state.StartedShop
import app.network.tap
import app.ui.state.serveRemoteConfig
import app.ui.state.waitUntil
import com.seltavan.shop.notifications.DeeplinkDestination
import com.seltavan.shop.ui.main.DeepLinkHandler
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J08: a purchase finished over the shop (a product open on it) shows ShopViewModel's sharing prompt once the success screen's Continue shopping goes back to the shop, as the started program shows it. */
@RunWith(RobolectricTestRunner::class)
class ShopPromptTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun aPurchaseFinishedOverTheShopShowsItsPromptWhenContinueShoppingGoesBackToIt() {
        shop.koin.serveRemoteConfig(mapOf("ff_enable_social_sharing_active_prompt_app" to "true")) { it.isSocialSharingActivePromptEnabled }
        shop.showDashboard()
        shop.tap(compose, hasText("PlayZone Credits") and hasClickAction())
        waitUntil { compose.onAllNodes(hasText("Games"), useUnmergedTree = true).fetchSemanticsNodes().isEmpty() }
        // The success screen's Continue shopping (CdpWalletViewModel.okButtonClicked, then the dashboard's Shop destination).
        shop.koin.get<ScopeProvider>().scope.tryEmit(PurchaseFinishedResult(true, false, false))
        shop.koin.get<DeepLinkHandler>().onDeeplinkDestination(DeeplinkDestination.Shop)
        shop.await { compose.onAllNodes(hasText("SHARE ACME"), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull() }
    }
}
