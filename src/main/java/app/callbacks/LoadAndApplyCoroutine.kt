/*
 * Loads the selected country through the view model's use case and applies its country and dial
 * codes. The work is exposed as a suspend function and as a suspend callable that can be launched.
 */
package app.callbacks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadAndApplyCoroutine(private val viewModel: PaymentFormViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadAndApplyCountry()
}

internal suspend fun PaymentFormViewModel.loadAndApplyCountry() {
    val selectedCountry = selectedCountryUseCase.loadCountry()
    updateCountry(selectedCountry.countryCode, selectedCountry.dialCode)
}
