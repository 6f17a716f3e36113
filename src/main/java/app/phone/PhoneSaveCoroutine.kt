package app.phone

import fields.HashUtils

suspend fun PhoneVerificationViewModel.savePhone() {
    val profile = getProfileUseCase.loadProfile()
    val country = getSelectedCountryUseCase.loadCountry()
    val currentState = phoneNumber.value
    phoneNumber.value = currentState.copy(countryCode = country.countryCode, dialCode = country.dialCode)
    // phoneInput holds the profile's current full number, so re-entering it is rejected.
    phoneInput = HashUtils.fullPhoneNumber(profile?.dialCode, profile?.phone)
}
