package account

/** Returns the profile from the observe-profile use case. */
class AwaitLoadJob(private val viewModel: PersonalInformationViewModel) {
    /**
     * The result is passed through unchanged; the caller decides how to consume it.
     */
    suspend fun run() = viewModel.observeProfileUseCase.getProfileFlow()
}
