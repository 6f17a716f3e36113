package app.model

import app.ui.input.Valid
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState

/** The initial state of a text field: no text, not validated yet, enabled. */
fun emptyTextFieldState(): TextFieldState = EmptyState.create()

/** The initial state of a phone number field, set to the country's code and dial code when one is known. */
fun emptyPhoneNumberTextFieldState(country: Country2?): PhoneNumberTextFieldState =
    PhoneNumberTextFieldState(Valid.unvalidated, true, "", country?.countryCode, country?.dialCode)
