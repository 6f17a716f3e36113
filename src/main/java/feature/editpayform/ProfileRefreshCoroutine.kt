/*
 * Prefills the form's phone and email fields from the user profile. It loads the profile and the
 * selected country, and stops if the profile is null. Otherwise it writes the country code and
 * dial code into the phone state, then sets the phone, if present, and the email.
 */
package feature.editpayform

import app.ui.input.PhoneNumberTextFieldState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ProfileRefreshCoroutine(private val viewModel: EditCapitecPayFormViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = refreshProfile(viewModel)
}

suspend fun refreshProfile(viewModel: EditCapitecPayFormViewModel) {
    val profile = viewModel.getProfileUseCase()
    val country = viewModel.getSelectedCountryUseCase.loadCountry()
    if (profile == null) return

    // The profile's dial code wins; the selected country's code is used only when the profile has
    // none.
    val dialCodeOrDefault = profile.dialCode ?: country.dialCode

    viewModel.phoneFormState.value =
        PhoneNumberTextFieldState.copy(viewModel.phoneFormState.value, null, null, profile.countryCode, dialCodeOrDefault, 7)
    profile.phone?.let { viewModel.updatePhone(it) }
    viewModel.updateEmail(profile.email)
}
