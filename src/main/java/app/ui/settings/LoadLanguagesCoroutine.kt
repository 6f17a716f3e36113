package app.ui.settings

import app.coroutines.LanguageRegistry

suspend fun loadLanguages(viewModel: SettingsViewModel) {
    viewModel.selectedLanguageCode = viewModel.getLanguageUseCase.languageRepository.getLanguage()

    viewModel.radioButtonModels = LanguageRegistry.SUPPORTED_LANGUAGES.map { (title, code) ->
        LanguageRadioButtonModel(title, code)
    }

    val selectedCode = viewModel.selectedLanguageCode
    val models = viewModel.radioButtonModels
    // first throws NoSuchElementException when the stored code is not among the supported
    // languages.
    val selectedModel = models.first { it.languageCode == selectedCode }
    viewModel.themeModeState.value = selectedModel.title
}
