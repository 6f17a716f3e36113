/*
 * Coroutine body that loads the selected country through the view model's use case. It then copies
 * that country's code and dial code into the view model.
 */
package app.phone2

import kotlinx.coroutines.CoroutineScope

class CountrySelectionCoroutine(
    private val viewModel: PhoneEditViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = viewModel.getSelectedCountryUseCase.loadCountry()
        viewModel.updateCountry(result.countryCode, result.dialCode)
    }
}
