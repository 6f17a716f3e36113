package app.coroutine3

/**
 * If loadCountry throws, nothing is saved and the error reaches the caller.
 */
internal suspend fun loadCountrySelection(viewModel: PhoneNumberViewModel) {
    val country = viewModel.countryLoader.loadCountry()
    viewModel.savePhoneCountry(country.countryCode, country.dialCode)
}
