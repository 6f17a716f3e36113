package countryselection

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.lifecycleScope
import app.help.KfFeedbackOpenLambda
import app.selection.ClickHandler
import app.selection.SelectedCountryHandler
import app.ui.state.StartedShop
import app.ui.state.sheetHost
import app.ui.state.shows
import app.ui.state.startAsScreen
import app.ui.state.waitUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.edit.CountrySelectionState
import app.selection.CountrySelectionViewModel as FirstRunCountryViewModel

/** J02: the first-run country screen opens the country picker sheet; a row picked there becomes the screen's country. */
@RunWith(RobolectricTestRunner::class)
class CountryPickerSheetTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val shop = StartedShop()

    @After
    fun tearDown() = shop.close()

    @Test
    fun theFirstRunScreenOpensThePickerAndThePickedRowBecomesItsCountry() {
        val firstRun = shop.koin.get<FirstRunCountryViewModel>()
        firstRun.startAsScreen()
        shop.await { firstRun.countryState.value }
        val activity = sheetHost()
        val fragments = activity.supportFragmentManager
        // The screen's effect: each click on its country field opens the sheet, whose picks go to the screen.
        val opener = KfFeedbackOpenLambda(fragments, "first_time_country_selection", null, SelectedCountryHandler(firstRun), firstRun.eventChannel.receiveAsFlow())
        activity.lifecycleScope.launch(block = opener as suspend CoroutineScope.() -> Unit)

        ClickHandler(firstRun, 0).invoke()
        waitUntil { compose.shows("South Africa") }
        val sheet = fragments.findFragmentByTag(CountrySelectionViewModel.tagFor("first_time_country_selection"))
        assertEquals(true, sheet is CountrySelectionViewModel && sheet.dialog!!.isShowing)
        assertEquals(true, compose.shows("Choose your country"))

        compose.onNodeWithText("South Africa").performClick()
        assertEquals(CountrySelectionState("ZA", true), shop.await { firstRun.countryState.value?.takeIf { it.countryChanged } })
        waitUntil { fragments.fragments.none { it is CountrySelectionViewModel } }
    }
}
