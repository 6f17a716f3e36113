package app.ui.onboarding

class FirstDestinationVisibleCoroutine(
    private val viewModel: WelcomeViewModel,
) {
    suspend fun run() {
        // Stores true in the local first-time experience data source.
        viewModel.saveWelcomeFinishedUseCase.firstTimeExperienceRepository.localDataSource.update(true)
    }
}
