/*
 * Builds a full phone number by putting a dial code in front of the local number, with at most one
 * leading zero removed.
 */
package app.payment3;

import app.ui.input.PhoneNumberTextFieldState;
import kotlin.text.StringsKt;
import tp.AbstractUntypedDecoder;

public final class PhoneNumberFormatter implements LocalStorage {
	public final String formatFieldState(PhoneNumberTextFieldState phoneNumberTextFieldState) {
		AbstractUntypedDecoder.checkParameterNotNull(phoneNumberTextFieldState, "fieldState");
		String dialCode = phoneNumberTextFieldState.dialCode;
		// The field state must carry a dial code, and a null dial code is rejected here before any
		// formatting takes place.
		AbstractUntypedDecoder.checkNotNullNoMessage(dialCode);
		return formatPhoneNumber(phoneNumberTextFieldState.text, dialCode);
	}

	public final String formatPhoneNumber(String phoneNumber, String dialCode) {
		AbstractUntypedDecoder.checkParameterNotNull(phoneNumber, "phoneNumber");
		AbstractUntypedDecoder.checkParameterNotNull(dialCode, "dialCode");
		// For example, 0712345 with dial code +1 gives +1712345, while 00712 loses only its first
		// zero and gives +10712.
		return dialCode.concat(StringsKt.removePrefix(phoneNumber, "0"));
	}
}
