/*
 * Suspends to load the selected country, then applies its country code and dial code to the view
 * model's phone country.
 */
package checkout2

import kotlinx.coroutines.CoroutineScope

internal class FetchAndApplyCoroutine(var viewModel: PaymentDetailsViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val FetchAndApplyCoroutine = viewModel.selectedCountryUseCase.loadCountry()
    viewModel.updatePhoneCountry(FetchAndApplyCoroutine.countryCode, FetchAndApplyCoroutine.dialCode)
  }
}
