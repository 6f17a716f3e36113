/*
 * Drives the real dashboard through Compose. A product-bundle deep link opens the bundle screen,
 * and its Select Package button opens the sheet. Picking French bouquet and confirming must close
 * the sheet and leave that package on the screen as its one clickable French bouquet node.
 */
package app.packageselection

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.state.StartedShop
import app.ui.state.shows
import app.ui.state.waitUntil
import com.seltavan.shop.ui.main.DeepLinkHandler
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J16: a TV bundle's screen (its link in the started program) opens the package selection sheet; the package chosen there goes back to the screen. */
@RunWith(RobolectricTestRunner::class)
class PackageSelectionSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theScreensSelectPackageOpensTheSheetWhoseChoiceGoesBackToTheScreen() {
        val fragments = shop.showDashboard().supportFragmentManager
        // Bundle 41 is the TV bundle whose screen shows a Smart Card Number field, which the next
        // line waits for.
        shop.koin.get<DeepLinkHandler>().onDeeplinkUrl("https://shop.example/en-US/productBundle/41")
        waitUntil { compose.shows("Smart Card Number") }
        shop.awaitLoaded()
        // hasClickAction is combined with the text so the click lands on the button and not on
        // another node with the same label.
        compose.onNode(hasText("Select Package") and hasClickAction()).performClick()
        waitUntil { compose.shows("French bouquet") }
        compose.onNodeWithText("French bouquet").performClick()
        compose.onNodeWithText("SELECT PACKAGE").performClick()
        // Both conditions must hold together: no PaymentComposeHost fragment remains, so the sheet
        // has closed, and exactly one clickable French bouquet node shows the choice on the
        // screen.
        waitUntil { fragments.fragments.none { it is PaymentComposeHost } && compose.onAllNodes(hasText("French bouquet") and hasClickAction()).fetchSemanticsNodes().size == 1 }
    }
}
