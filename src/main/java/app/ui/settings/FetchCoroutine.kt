package app.ui.settings

/**
 * Returns observe() unchanged. Nothing is written to the view model here.
 */
suspend fun fetchSelectedCountry(viewModel: SettingsViewModel) =
    viewModel.observeSelectedCountryUseCase.observe()
