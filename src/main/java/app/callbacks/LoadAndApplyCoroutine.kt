package app.callbacks

/**
 * The country is loaded first, then its code and dial code are applied together.
 */
internal suspend fun PaymentFormViewModel.loadAndApplyCountry() {
    val selectedCountry = selectedCountryUseCase.loadCountry()
    updateCountry(selectedCountry.countryCode, selectedCountry.dialCode)
}
