/*
 * Checks the username, then sends the edited fields to the update use case, installs the success
 * notifier and sends the navigation event.
 */
package profile.edit

import app.ui.input.Invalid
import app.ui.input.TextFieldState
import app.validation.InvalidUsernameFailure

internal suspend fun ProfileViewModel.saveProfile() {
    // Only a username that differs from the loaded one is checked by the repository; an unchanged
    // one counts as valid.
    val validatedUser =
        if (profileImage!!.userName != usernameValidation.value.text) validateUsernameUseCase.validationRepository.tryValidate(
            usernameValidation.value.text
        ) else true
    if (!validatedUser) {
        usernameValidation.value =
            TextFieldState.copy(usernameValidation.value, Invalid(InvalidUsernameFailure.instance), false, null, 6)
        return
    }

    updateProfileUseCase(
        imageLocation = profileState.value?.takeIf { it.imageChanged }?.imageUrl,
        firstName = firstNameValidation.value.text,
        lastName = lastNameValidation.value.text,
        userName = usernameValidation.value.text,
        countryCode = countryState.value!!.countryCode,
    )
    personalInformationUpdateSuccessNotifier.install()
    sendViewEvent(ProfileNavigationEvent.INSTANCE)
}
