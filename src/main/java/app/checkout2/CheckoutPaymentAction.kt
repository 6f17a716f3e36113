/*
 * Loads the selected country and restores its country code and dial code on the view model; the
 * scope argument is unused.
 */
package app.checkout2

import kotlinx.coroutines.CoroutineScope

class CheckoutPaymentAction(
    private val viewModel: PhoneNumberViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val country = viewModel.getSelectedCountryUseCase.loadCountry()
        viewModel.restoreCountry(country.countryCode, country.dialCode)
    }
}
