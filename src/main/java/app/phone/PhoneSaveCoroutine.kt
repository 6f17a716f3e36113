/*
 * Sets up the phone screen: the selected country's codes fill the phone field, and the profile's
 * dial code and phone, joined by HashUtils.fullPhoneNumber, become phoneInput, which typed numbers
 * are compared against.
 */
package app.phone

import app.ui.input.PhoneNumberTextFieldState
import fields.HashUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun PhoneVerificationViewModel.savePhone() {
    val profile = getProfileUseCase.loadProfile()
    val country = getSelectedCountryUseCase.loadCountry()
    val currentState = phoneNumber.value
    phoneNumber.value = PhoneNumberTextFieldState.copy(currentState, null, null, country.countryCode, country.dialCode, 7)
    // With no profile, both parts are passed as null.
    phoneInput = HashUtils.fullPhoneNumber(profile?.dialCode, profile?.phone)
}

/** savePhone as the view model's onInitialize launches it. */
class PhoneSaveCoroutine(private val viewModel: PhoneVerificationViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.savePhone()
}
