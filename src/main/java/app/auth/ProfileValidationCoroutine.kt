/*
 * Loads the profile and either submits billing or starts authentication, then sets isSubmitting
 * and isSignInRequired so that exactly one of them is true.
 */
package app.auth

class ProfileValidationCoroutine(
    private val viewModel: BillingInformationViewModel,
) {
    suspend operator fun invoke() {
        val profile = viewModel.getProfileUseCase.invoke()
        if (profile != null) {
            submitBillingInformation(viewModel, profile)
        } else {
            viewModel.isAuthenticatedCoroutine()
        }

        viewModel.isSubmitting.set(profile != null)
        viewModel.isSignInRequired.set(profile == null)
    }
}
