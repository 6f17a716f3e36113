package app.checkout2

class CheckoutPaymentAction(
    private val viewModel: PhoneNumberViewModel,
) {
    suspend operator fun invoke() {
        // Restores the stored country the same way picking a Country in SelectionAction does.
        val country = viewModel.getSelectedCountryUseCase.loadCountry()
        viewModel.restoreCountry(country.countryCode, country.dialCode)
    }
}
