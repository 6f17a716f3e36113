/*
 * Suspends to load the selected country, then sets the view model's phone country code and dial
 * code from it.
 */
package app.melviren

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class LoadCountryCoroutine(private val presenter: MelviRenFormViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val country = presenter.selectedCountry.loadCountry()
    presenter.setPhoneCountry(country.countryCode, country.dialCode)
  }
}
