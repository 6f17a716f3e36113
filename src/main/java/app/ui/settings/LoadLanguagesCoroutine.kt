/*
 * Reads the stored language code, builds one radio model per registry language, and writes the
 * stored language's title to themeModeState.
 */
package app.ui.settings

import app.coroutines.Language
import app.coroutines.LanguageRegistry
import kotlinx.coroutines.CoroutineScope

fun loadLanguages(viewModel: SettingsViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.selectedLanguageCode = viewModel.getLanguageUseCase.languageRepository.getLanguage()

    // The title is the language's name.
    @Suppress("UNCHECKED_CAST")
    viewModel.radioButtonModels = (LanguageRegistry.languages as List<Language>).map {
        LanguageRadioButtonModel(it.name, it.code)
    }

    val selectedCode = viewModel.selectedLanguageCode
    val models = viewModel.radioButtonModels
    val selectedModel = models.first { it.languageCode == selectedCode }
    viewModel.themeModeState.value = selectedModel.title
}
