package profile.edit

import app.text.firstCharOrEmpty
import app.payment4.launchWithProgress

internal suspend fun ProfileViewModel.loadProfile() {
    profileImage = getProfileUseCase()
    val profile = profileImage!!

    firstNameValidation.value = firstNameValidation.value.copy(text = profile.firstName)
    lastNameValidation.value = lastNameValidation.value.copy(text = profile.lastName)
    usernameValidation.value = usernameValidation.value.copy(text = profile.userName)

    // The placeholder shows initials, e.g. "Jane" and "Doe" give "JD".
    profileState.value = ProfileImageState(
        null,
        profile.firstName.firstCharOrEmpty() + profile.lastName.firstCharOrEmpty(),
        false
    )

    // Image and countries load in separate launches. Only the image load has an error handler
    // here.
    launchWithProgress(
        onError = { errorHandler.handleError() },
        action = {
            loadProfileImage(profile.imageLocation)
        }
    )
    launchWithProgress(
        action = {
            fetchCountries(profile.countryCode)
        }
    )
}
