package checkout2

internal class FetchAndApplyCoroutine(var viewModel: PaymentDetailsViewModel) {

  suspend operator fun invoke() {
    val FetchAndApplyCoroutine = viewModel.selectedCountryUseCase.loadCountry()
    // Applies the loaded country's code and dial code to the phone country.
    viewModel.updatePhoneCountry(FetchAndApplyCoroutine.countryCode, FetchAndApplyCoroutine.dialCode)
  }
}
