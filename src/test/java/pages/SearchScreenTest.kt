package pages

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.font.FontWeight
import app.network.tap
import app.ui.state.StartedShop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J11: the shop tab's search, as the started program shows it, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    private fun shown(text: String) = compose.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().firstOrNull()

    @Test
    fun theResultsAsTypedShowTheMatchInBoldAndASearchWithNoResultSaysSo() {
        shop.showDashboard()
        // The shop tab's search bar opens the search, tapped once the shop's loading layer (it takes the touches) has gone:
        // under load a tap before that was lost (the search never opened).
        shop.tap(compose, hasText("Search for products") and hasClickAction())
        shop.await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().firstOrNull() }
        compose.onNode(hasSetTextAction()).performTextInput("zzz")
        shop.await { shown("Your search did not match any products.") }
        // The stand-in marks the typed start of "Airtime Nigeria": it shows in bold.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Air")
        val result = shop.await { shown("Airtime Nigeria") }.config[SemanticsProperties.Text].single()
        val bold = result.spanStyles.single()
        assertEquals(Triple(FontWeight.Bold, 0, 3), Triple(bold.item.fontWeight, bold.start, bold.end))
    }
}
