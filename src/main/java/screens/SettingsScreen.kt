/*
 * A Compose settings screen drawn through StateScreens.ViewModelScreen. Its rows show the current
 * country, language and theme, and a tap sends a numbered click to SettingsViewModel through
 * SettingsClickHandler. The language and theme lists appear inline only while the view model's
 * radio states are the visible variants. Picks, the switch and the prompt result go back through
 * SettingsResultHandler, each with its own number. The country sheet opener runs in a
 * LaunchedEffect fed by loadingEvents, and the biometric prompt effect is fed by navigationEvents.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.RadioButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.help.KfFeedbackOpenLambda
import app.localization.StringIds
import app.model.ThemeMode
import app.navigation2.ToolbarTitleHandler
import app.shop.ui.ShopUiHelpers
import app.ui.composables.VisibleLanguageState
import app.ui.composables.VisibleThemeState
import app.ui.settings.BackAction
import app.ui.settings.CountrySelectionButtonData
import app.ui.settings.LanguageRadioButtonModel
import app.ui.settings.SettingsClickHandler
import app.ui.settings.SettingsNavigation
import app.ui.settings.SettingsResultHandler
import app.ui.settings.SettingsViewModel
import app.ui.settings.ThemeModeRadioButtonModel
import app.ui.settings.VisibleState
import app.ui.state.StateScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import components.CommonComposables

/**
 * Settings: the selected country (opens the country sheet), the language and theme (each opens
 * its choice list), and the biometric sign-in switch when the device offers it. The view model's
 * field names do not say what they hold: selectedLanguageState is the country, themeModeState the
 * language's title, selectedThemeState the biometrics switch.
 */
@Composable
fun SettingsScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    val viewModel = koinViewModel<SettingsViewModel>()
    val navigator = remember(nav) { SettingsNavigation(nav) }
    val title = ShopUiHelpers.stringResource(StringIds.settings_title)
    LaunchedEffect(title) { ToolbarTitleHandler(entry, nav, requestToolbarTitle)(title) }
    // The screen must be hosted in a FragmentActivity, whose fragment manager the sheet opener
    // needs; any other context fails this cast.
    val activity = LocalContext.current as FragmentActivity
    // Keyed on the view model, so the opener starts once and is cancelled when the screen leaves
    // composition. receiveAsFlow hands each loading event to this one collector.
    LaunchedEffect(viewModel) {
        // Each country click opens the country sheet; the picked country goes to the view model.
        val opener = KfFeedbackOpenLambda(activity.supportFragmentManager, "settings", null, SettingsResultHandler(viewModel, 3), viewModel.loadingEvents.receiveAsFlow())
        // The opener is run in the effect's own coroutine scope, so its lifetime is the effect's.
        @Suppress("UNCHECKED_CAST")
        (opener as suspend CoroutineScope.() -> Unit).invoke(this)
    }
    // Every state is read with an unchecked cast. The displayed theme comes from the theme
    // preference's status flow, not from themeRadioState.
    val content: @Composable () -> Unit = {
        val country = viewModel.selectedLanguageState.collectAsState().value as CountrySelectionButtonData?
        val language = viewModel.themeModeState.collectAsState().value as String
        val biometrics = viewModel.selectedThemeState.collectAsState().value
        val languages = viewModel.languageRadioState.collectAsState().value
        val themes = viewModel.themeRadioState.collectAsState().value
        val theme = viewModel.getThemeModeUseCase.themeModePreference.getStatusFlow().collectAsState().value as ThemeMode
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
            Text(ShopUiHelpers.stringResource(StringIds.settings_country_language_header))
            // With no country selected, the value reads as an empty text.
            Item(ShopUiHelpers.stringResource(StringIds.country_selection_title), country?.countryCode ?: "", SettingsClickHandler(viewModel, 4))
            Item(ShopUiHelpers.stringResource(StringIds.settings_language), language, SettingsClickHandler(viewModel, 5))
            if (languages is VisibleLanguageState) {
                // The pending language pick is local and restarts from languageSelectedIndex
                // whenever a new VisibleLanguageState arrives. Tapping a row only moves it: from
                // index 0, tapping the third row sets it to 2, and confirm sends models[2] through
                // kind 1. Cancel uses click kind 0 and sends nothing.
                val chosen = remember(languages) { mutableStateOf(languages.languageSelectedIndex) }
                @Suppress("UNCHECKED_CAST")
                val models = languages.languages as List<LanguageRadioButtonModel>
                models.forEachIndexed { index, model ->
                    Choice(model.title, chosen.value == index) { chosen.value = index }
                }
                Row {
                    TextButton(SettingsClickHandler(viewModel, 0)) { Text(ShopUiHelpers.stringResource(StringIds.settings_language_dialog_cancel)) }
                    TextButton({ SettingsResultHandler(viewModel, 1)(models[chosen.value]) }) { Text(ShopUiHelpers.stringResource(StringIds.settings_language_dialog_confirm)) }
                }
            }
            // The row shows the stored preference's name, which stays unchanged until the
            // preference flow emits a new mode.
            Item(ShopUiHelpers.stringResource(StringIds.settings_theme_mode_itme_title), themeName(theme), SettingsClickHandler(viewModel, 7))
            // Unlike languages, a theme tap applies at once through result kind 2, with no confirm
            // step. The marked row follows the state's own languageSelectedIndex.
            if (themes is VisibleThemeState) {
                Text(ShopUiHelpers.stringResource(StringIds.settings_theme_mode_dialog_title))
                @Suppress("UNCHECKED_CAST")
                (themes.themes as List<ThemeModeRadioButtonModel>).forEachIndexed { index, model ->
                    Choice(themeName(model.themeMode), themes.languageSelectedIndex == index) { SettingsResultHandler(viewModel, 2)(model) }
                }
                TextButton(SettingsClickHandler(viewModel, 2)) { Text(ShopUiHelpers.stringResource(StringIds.settings_language_dialog_cancel)) }
            }
            if (biometrics is VisibleState) {
                Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    val label = ShopUiHelpers.stringResource(StringIds.settings_biometric_login)
                    Text(label, Modifier.weight(1f))
                    // The new switch value goes to result kind 4. The content description adds "
                    // on" or " off" to the label so accessibility services read the current state.
                    Switch(biometrics.enabled, { SettingsResultHandler(viewModel, 4)(it) }, Modifier.semantics { contentDescription = label + if (biometrics.enabled) " on" else " off" })
                }
            }
        }
    }
    // Only the BackAction instance is handled, matched by equality; every other event is ignored.
    val navigate: (Any?) -> Unit = { event -> if (event == BackAction.instance) navigator.navigateBack() }
    // Switching biometric sign-in on asks for the prompt first; its success turns it on.
    CommonComposables.BiometricPromptEffect(SettingsResultHandler(viewModel, 0), viewModel.navigationEvents.receiveAsFlow())
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/**
 * The whole row is the tap target; the label takes the spare width, which pushes the value to the
 * end.
 */
@Composable
private fun Item(label: String, value: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 12.dp)) {
        Text(label, Modifier.weight(1f))
        Text(value)
    }
}

/**
 * The row and the radio button share one click handler, so a tap on either the text or the button
 * selects.
 */
@Composable
private fun Choice(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onClick)
        Text(text)
    }
}

/**
 * Any mode other than LIGHT or DARK shows the automatic label.
 */
@Composable
private fun themeName(mode: ThemeMode): String = ShopUiHelpers.stringResource(
    when (mode) {
        ThemeMode.LIGHT -> StringIds.settings_theme_mode_light
        ThemeMode.DARK -> StringIds.settings_theme_mode_dark
        else -> StringIds.settings_theme_mode_automatic
    },
)
