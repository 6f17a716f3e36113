/*
 * Drives the started dashboard through the first-run steps, each time waiting for a text and then
 * clicking it: guest entry, the country row, then a row in the picker sheet. The last wait needs
 * both the confirmation sentence naming the picked country and a condition on the activity's
 * fragment list.
 */
package countryselection

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui.state.StartedShop
import app.ui.state.shows
import app.ui.state.waitUntil
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J02: the first run's country step (over the started dashboard) opens the country picker sheet; the row picked there becomes the step's country. */
@RunWith(RobolectricTestRunner::class)
class CountryPickerSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theFirstRunCountryStepOpensThePickerAndThePickedRowBecomesItsCountry() {
        // The fragment manager is taken once here. The final check reads its current fragment list
        // each time the wait polls.
        val fragments = shop.showDashboard().supportFragmentManager
        waitUntil { compose.shows("Continue as a guest") }
        compose.onNodeWithText("Continue as a guest").performClick()
        // Tapping the country shown before any pick is what the next wait expects to bring up the
        // sheet titled "Choose your country".
        waitUntil { compose.shows("Nigeria") }
        compose.onNodeWithText("Nigeria").performClick()
        waitUntil { compose.shows("Choose your country") }
        compose.onNodeWithText("South Africa").performClick()
        waitUntil { compose.shows("Your default country for the shop is set to South Africa.") && fragments.fragments.none { it is CountrySelectionViewModel } }
    }
}
