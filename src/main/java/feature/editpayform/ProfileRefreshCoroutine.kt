package feature.editpayform

suspend fun refreshProfile(viewModel: EditCapitecPayFormViewModel) {
    val profile = viewModel.getProfileUseCase()
    val country = viewModel.getSelectedCountryUseCase.loadCountry()
    // The country is loaded before this check, so it is fetched even when there is no profile.
    if (profile == null) return

    // Uses the selected country's dial code when the profile has none.
    val dialCodeOrDefault = profile.dialCode ?: country.dialCode

    viewModel.phoneFormState.value =
        viewModel.phoneFormState.value.copy(countryCode = profile.countryCode, dialCode = dialCodeOrDefault)
    // A missing phone leaves the phone number as it was; the email is always applied.
    profile.phone?.let { viewModel.phoneNumberChangeRequested(it) }
    viewModel.emailChangeRequested(profile.email)
}
