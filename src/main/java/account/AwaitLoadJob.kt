package account

/** Returns the profile from the observe-profile use case. */
class AwaitLoadJob(private val viewModel: PersonalInformationViewModel) : suspend () -> Any? {
    /**
     * The result is passed through unchanged; the caller decides how to consume it.
     */
    override suspend fun invoke() = viewModel.observeProfileUseCase.getProfileFlow()
}
