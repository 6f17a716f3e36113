package app.helpcontact

/* ktlint-disable class-signature */
/**
 * Suspending call to the view model's profile use case, returning its result.
 */
/* ktlint-enable class-signature */
class LogoutCoroutine(
    private val viewModel: HelpAndContactViewModel,
) : suspend () -> Any? {

    /**
     * The result comes back as Any?, so callers must cast it themselves.
     */
    override suspend fun invoke(): Any? = viewModel.observeProfileUseCase.profileFlow

}
