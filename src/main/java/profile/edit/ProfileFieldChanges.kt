package profile.edit

import app.shop.ui.toInteractionState
import app.ui.input.TextFieldState
import wj.EventBus

// The edit-profile screen's field changes (ProfileFieldBinding, ProfileActionBinding); each is
// checked as it changes.

/** The first name typed: letters only, not blank. */
internal fun ProfileViewModel.nameChanged(name: String) {
    firstNameValidation.value = TextFieldState.copy(firstNameValidation.value, firstOrLastNameValidator.validate(name).toInteractionState(), false, name, 2)
}

/** The last name typed: letters only, not blank. */
internal fun ProfileViewModel.surnameChanged(name: String) {
    lastNameValidation.value = TextFieldState.copy(lastNameValidation.value, firstOrLastNameValidator.validate(name).toInteractionState(), false, name, 2)
}

/** The username typed: not blank (whether another customer has it is asked when saving). */
internal fun ProfileViewModel.usernameChanged(username: String) {
    usernameValidation.value = TextFieldState.copy(usernameValidation.value, notBlankValidator.validate(username).toInteractionState(), false, username, 2)
}

/** The country row: the screen opens the country picker. */
internal fun ProfileViewModel.countrySelectorClicked() = EventBus.trigger(eventChannel)
