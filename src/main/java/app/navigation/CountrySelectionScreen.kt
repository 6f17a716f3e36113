/*
 * Builds the first-run country screen from the view model's state and wires its events both ways.
 * A LaunchedEffect turns the view model's event channel into a flow of picker signals and hands
 * it, with the fragment manager and a SelectedCountryHandler, to KfFeedbackOpenLambda. The content
 * reads countryState on each recomposition and shows the country's display name. Taps go back to
 * the view model as ClickHandler codes. StateScreens.ViewModelScreen wraps the content and
 * forwards the view model's navigation events to navigate.
 */
package app.navigation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.help.KfFeedbackOpenLambda
import app.localization.StringIds
import app.selection.ClickHandler
import app.selection.CountryNavigation
import app.selection.CountrySelectionViewModel
import app.selection.SelectedCountryHandler
import app.shop.ui.ShopUiHelpers
import app.ui.state.StateScreens
import java.util.Locale
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.receiveAsFlow
import profile.edit.CountrySelectionState

/**
 * The first run's "first_time_country_selection" step: the shop's country (a tap on it opens the
 * country picker sheet, ClickHandler 0, whose pick goes to SelectedCountryHandler), the message and OK
 * (ClickHandler 1, which stores the country). [navigate] gets the view model's CountryNavigation events.
 */
@Composable
fun CountrySelectionScreen(viewModel: CountrySelectionViewModel, navigate: (CountryNavigation) -> Unit) {
    // The cast needs the screen to sit in a FragmentActivity; any other context throws
    // ClassCastException here.
    val fragmentManager = (LocalContext.current as FragmentActivity).supportFragmentManager
    // The picker sheet opens on each signal of the view model's event channel.
    LaunchedEffect(viewModel) {
        // Keying the effect on viewModel keeps one collection running across recompositions. It
        // restarts only if a different view model arrives.
        @Suppress("UNCHECKED_CAST")
        val picks = (viewModel.eventChannel as ReceiveChannel<Unit>).receiveAsFlow()
        KfFeedbackOpenLambda(fragmentManager, "first_time_country_selection", null, SelectedCountryHandler(viewModel), picks).invoke(this, null)
    }
    // A null state or null countryCode gives an empty name. Otherwise Locale("",
    // code).displayCountry names it in the default locale, e.g. "ZA" reads "South Africa" in
    // English.
    val content: @Composable () -> Unit = {
        val state = viewModel.countryState.collectAsState()
        val country = (state.value as CountrySelectionState?)?.countryCode?.let { Locale("", it).displayCountry } ?: ""
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // This is a plain text replace, not a format call: every "%s" becomes the name, and a
            // title without "%s" shows as it is.
            Text(ShopUiHelpers.stringResource(StringIds.first_time_country_selection_title).replace("%s", country),
                Modifier.fillMaxWidth().clickable(onClick = ClickHandler(viewModel, 0)).padding(vertical = 8.dp))
            // The name and the title share code 0, so tapping either opens the same picker.
            Text(country, Modifier.fillMaxWidth().clickable(onClick = ClickHandler(viewModel, 0)).padding(vertical = 8.dp))
            Text(ShopUiHelpers.stringResource(StringIds.first_time_country_selection_message))
            // Code 1 is the confirm action, which differs from the taps above.
            Button(ClickHandler(viewModel, 1), Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text(ShopUiHelpers.stringResource(StringIds.first_time_country_selection_ok_button))
            }
        }
    }
    // Both casts rely on a @Composable () -> Unit being callable as (Composer, Int) -> Unit at
    // runtime, which is the shape ViewModelScreen invokes.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate as (Any?) -> Unit, content as (Composer, Int) -> Unit, currentComposer, 0)
}
