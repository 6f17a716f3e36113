/*
 * Drives the started shop's dashboard with deep links and checks the Compose semantics tree. A
 * product link with a username query parameter should put that name into the bundle's editable
 * field once a bundle is tapped. A bundle link without one should leave the field showing its
 * label rather than the word null. The links are fed to the dashboard's own DashboardViewModel,
 * which the test takes from the activity's ViewModelStore.
 */
package bq

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.deeplink.DeeplinkParser
import app.navigation2.DashboardViewModel
import app.network.tap
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product link's recipient on the game bundle screen, as the started program shows it. */
@RunWith(RobolectricTestRunner::class)
class GameBundleScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Suppress("RestrictedApi")
    @Test
    fun aProductLinksRecipientFillsTheBundlesPlayerId() {
        val dashboard = shop.showDashboard()
        // single() fails on zero or several matches, so the links below reach the one
        // DashboardViewModel the shown dashboard holds.
        val links = dashboard.viewModelStore.keys().mapNotNull { dashboard.viewModelStore[it] }.filterIsInstance<DashboardViewModel>().single()
        links.handleDeeplink(DeeplinkParser.deeplinkFromUrl("https://shop.example/en-US/product/1?username=player77"))
        shop.tap(compose, hasText("1200 Credits") and hasClickAction())
        // The player ID comes from the link's username parameter; the wait passes once any
        // editable node shows it.
        waitUntil { compose.onAllNodes(hasSetTextAction() and hasText("player77")).fetchSemanticsNodes().isNotEmpty() }
        // A bundle link with no recipient leaves the field empty.
        links.handleDeeplink(DeeplinkParser.deeplinkFromUrl("https://shop.example/en-US/productBundle/11"))
        // Both conditions sit in one wait: the new bundle page has loaded and exactly one editable
        // field shows its label, so the assertion below can't hit the previous page's field.
        waitUntil { compose.onAllNodes(hasText("500 Credits")).fetchSemanticsNodes().isNotEmpty() && compose.onAllNodes(hasSetTextAction() and hasText("Player ID")).fetchSemanticsNodes().size == 1 }
        // An absent username must not become the literal text null.
        compose.onNode(hasSetTextAction() and hasText("Player ID")).assert(hasText("null").not())
    }
}
