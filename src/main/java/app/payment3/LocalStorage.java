package app.payment3;

import app.ui.input.PhoneNumberTextFieldState;

/** The payment forms' phoneNumberWithDialCodeHelper: the number with its dial code (PhoneNumberFormatter). */
public interface LocalStorage {
    String formatFieldState(PhoneNumberTextFieldState fieldState);

    String formatPhoneNumber(String phoneNumber, String dialCode);
}
