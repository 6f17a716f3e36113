/*
 * Maps a numeric kind to one settings-screen click action: hiding the language or theme dialog,
 * sending a loading or toast event, computing the language index under progress, or opening the
 * theme dialog.
 */
package app.ui.settings

import app.util.trigger as send
import app.model.ThemeMode
import app.payment4.launchWithProgress
import app.ui.composables.HiddenLanguageState
import app.ui.composables.HiddenThemeState
import app.ui.composables.VisibleThemeState

class SettingsClickHandler(
    private val viewModel: SettingsViewModel,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        // Kinds 0 and 1 both hide the language dialog, and 2 and 3 both hide the theme dialog; any
        // kind outside 0 to 6 opens the theme dialog.
        when (kind) {
            0 -> viewModel.languageRadioState.value = HiddenLanguageState.HIDDEN
            1 -> viewModel.languageRadioState.value = HiddenLanguageState.HIDDEN
            2 -> viewModel.themeRadioState.value = HiddenThemeState.HIDDEN
            3 -> viewModel.themeRadioState.value = HiddenThemeState.HIDDEN
            4 -> viewModel.loadingEvents.send()
            5 -> viewModel.launchWithProgress(
                block = {
                    ComputeSelectedLanguageIndex(viewModel, null).invoke(this, null)
                }
            )
            6 -> viewModel.toastEvents.send()
            else -> {
                // This list's order sets both the button order and the selected index.
                val themes = listOf(ThemeMode.AUTOMATIC, ThemeMode.LIGHT, ThemeMode.DARK)
                val themeModels = themes.mapTo(ArrayList()) { ThemeModeRadioButtonModel(it) }
                val activeMode = viewModel.getThemeModeUseCase.themeModePreference.get()
                // When the stored mode is not in the list, indexOf returns -1 and AUTOMATIC at
                // index 0 is selected; DARK gives 2.
                val selectedIndex = themes.indexOf(activeMode).takeIf { it != -1 } ?: 0
                viewModel.themeRadioState.value = VisibleThemeState(selectedIndex, themeModels)
            }
        }
    }
}
