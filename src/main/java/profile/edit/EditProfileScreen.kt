/*
 * Builds the edit-profile form from ProfileViewModel's state flows and routes the user's input
 * back through bindings that are selected by an integer. A launched effect runs
 * KfFeedbackOpenLambda over the view model's event channel, with the activity's fragment manager
 * and the "edit_profile" tag. The three text fields feed ProfileFieldBinding with selectors 1 to
 * 3, and the country row and SAVE feed ProfileActionBinding with 0 and 1.
 * StateScreens.ViewModelScreen routes navigation events to a NavigationEventHandler built over
 * ProfileLoadFailure.
 */
package profile.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import app.auth2.NavControllerWithCloseAction
import app.edit.validationMessage
import app.editinfo.NavigationEventHandler
import app.help.KfFeedbackOpenLambda
import app.localization.StringIds
import app.shop.ui.ShopUiHelpers
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel

/**
 * Edit profile (the edit sheet's profile step): name, surname, user name and country (the country
 * sheet), then SAVE; saved, the step closes the sheet.
 */
@Composable
fun EditProfileScreen(nav: NavControllerWithCloseAction, requestTitle: (String) -> Unit) {
    val viewModel = koinViewModel<ProfileViewModel>()
    // Remembered per nav controller wrapper, so recompositions reuse one navigator.
    val navigator = remember(nav) { ProfileLoadFailure(nav) }
    val title = ShopUiHelpers.stringResource(StringIds.edit_profile_title)
    LaunchedEffect(title) { requestTitle(title) }
    // The cast throws ClassCastException if the screen is hosted outside a FragmentActivity.
    val activity = LocalContext.current as FragmentActivity
    // Keyed on the view model, so the collector starts once and is cancelled when the screen
    // leaves composition; receiveAsFlow hands each channel event to a single collector.
    LaunchedEffect(viewModel) {
        val opener = KfFeedbackOpenLambda(activity.supportFragmentManager, "edit_profile", null, ProfileFieldBinding(viewModel, 0), viewModel.eventChannel.receiveAsFlow())
        // Invoked with the effect's own scope, so it runs and ends with that coroutine.
        @Suppress("UNCHECKED_CAST")
        (opener as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    val content: @Composable () -> Unit = {
        val country = viewModel.countryState.collectAsState().value
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Field(viewModel.firstNameValidation.collectAsState().value, ShopUiHelpers.stringResource(StringIds.edit_profile_label_name), ProfileFieldBinding(viewModel, 1))
            Field(viewModel.lastNameValidation.collectAsState().value, ShopUiHelpers.stringResource(StringIds.edit_profile_label_surname), ProfileFieldBinding(viewModel, 2))
            Field(viewModel.usernameValidation.collectAsState().value, ShopUiHelpers.stringResource(StringIds.edit_profile_label_username), ProfileFieldBinding(viewModel, 3))
            // Shows only the country code, or nothing after the colon while no country is set.
            Text(
                ShopUiHelpers.stringResource(StringIds.country_selection_title) + ": " + (country?.countryCode ?: ""),
                Modifier.fillMaxWidth().clickable(onClick = ProfileActionBinding(viewModel, 0)).padding(vertical = 12.dp),
            )
            // SAVE goes by the form's validity (ProfileFlowsCollector's flag, kept in countryChangedState).
            Button(ProfileActionBinding(viewModel, 1), Modifier.fillMaxWidth(), enabled = viewModel.countryChangedState.collectAsState().value as Boolean) { Text(ShopUiHelpers.stringResource(StringIds.edit_profile_save_button)) }
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, NavigationEventHandler(navigator, 0), content as (Composer, Int) -> Unit, currentComposer, 0)
}

@Composable
private fun Field(state: TextFieldState, label: String, onChange: (Any?) -> Unit) {
    // A null message means the field has no error to show.
    val error = validationMessage(state.validationState, label)
    // A null text is shown as an empty field, and every edit is passed on unchanged to the
    // binding.
    TextField(state.text ?: "", { onChange(it) }, Modifier.fillMaxWidth(), label = { Text(label) }, isError = error != null)
    if (error != null) Text(error)
}
