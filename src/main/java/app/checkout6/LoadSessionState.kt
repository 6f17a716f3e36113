/*
 * Resolves a country for the screen name, falling back to the selected one. It then saves that
 * country's dial code with the screen name and stores the argument as the phone number.
 */
package app.checkout6

internal class LoadSessionState(
    private val viewModel: BillingFormViewModel,
    private val screenName: String,
    private val argument: String,
) {
    suspend fun run() {
        val country = viewModel.countryUseCase.repository.loadCountry(screenName)
            ?: viewModel.selectedCountryUseCase.loadSelected()
        val dialCode = country.dialCode
        viewModel.setSavedEmail(dialCode, screenName)
        viewModel.setSavedPhoneNumber(argument)
    }
}
