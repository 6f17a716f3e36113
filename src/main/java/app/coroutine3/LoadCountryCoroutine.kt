/*
 * Loads the selected country through the view model's use case and saves its country and dial
 * codes; the coroutine class delegates to that function, ignoring scope and completion.
 */
package app.coroutine3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadCountryCoroutine(private val viewModel: PhoneNumberViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadCountrySelection(viewModel)
}

internal suspend fun loadCountrySelection(viewModel: PhoneNumberViewModel) {
    val country = viewModel.selectedCountryUseCase.loadCountry()
    viewModel.savePhoneCountry(country.countryCode, country.dialCode)
}
