/*
 * ResolveRedirectCoroutine is a coroutine body that just calls resolveRedirect. That function
 * reads the profile once and fills the email, country and phone through the view model's update
 * methods.
 */
package paymentform

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Prefills the form from the profile, falling back to the selected country.
internal class ResolveRedirectCoroutine(private val viewModel: CapitecPayFormViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resolveRedirect()
}

internal suspend fun CapitecPayFormViewModel.resolveRedirect() {
    val profile = getProfileUseCase.invoke()
    if (profile == null) {
        val country = getSelectedCountryUseCase.invoke()
        updateFormFields(country.countryCode, country.dialCode)
    } else {
        updateEmail(profile.email)
        val dialCode = profile.dialCode
        val phone = profile.phone
        // Dial code and phone are used only together. If either is missing, the profile's email is
        // still applied, but the country falls back to the selected one and the phone is left
        // unchanged.
        if (dialCode != null && phone != null) {
            updateFormFields(profile.countryCode, dialCode)
            updatePhone(phone)
        } else {
            val country = getSelectedCountryUseCase.invoke()
            updateFormFields(country.countryCode, country.dialCode)
        }
    }
}
