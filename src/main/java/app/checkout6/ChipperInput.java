/*
 * Immutable pair of phone number and email fields for the Chipper payment form, implementing
 * PaymentFormType. copy$default, equals and hashCode give it value semantics. isSaved is true only
 * when both fields have an Empty validationState.
 */
package app.checkout6;

import app.ui.input.Empty;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.input.TextFieldState;
import tp.Intrinsics;

public final class ChipperInput implements PaymentFormType {
    /**
     * Although declared before phoneNumber, email comes second in the constructor, copy$default,
     * equals and hashCode.
     */
    public final TextFieldState email;
    public final PhoneNumberTextFieldState phoneNumber;

    public ChipperInput(PhoneNumberTextFieldState phoneNumber, TextFieldState email) {
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    /**
     * Bit 1 keeps phoneNumber and bit 2 keeps email, so mask 3 returns a copy equal to input.
     */
    public static ChipperInput copy$default(ChipperInput input, PhoneNumberTextFieldState phoneNumber, TextFieldState email, int mask) {
        if ((mask & 1) != 0) {
            phoneNumber = input.phoneNumber;
        }

        if ((mask & 2) != 0) {
            email = input.email;
        }

        return new ChipperInput(phoneNumber, email);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ChipperInput)) {
            return false;
        } else {
            ChipperInput input = (ChipperInput) other;
            // XOR with true negates the phone comparison. Differing phones return false; otherwise
            // the result is the email comparison.
            return Intrinsics.areEqual(this.phoneNumber, input.phoneNumber) ^ true ? false : Intrinsics.areEqual(this.email, input.email);
        }
    }

    @Override
    public final int hashCode() {
        // Both fields must be non-null here. A phone hash of 2 and an email hash of 5 give 2*31+5
        // = 67.
        return this.phoneNumber.hashCode() * 31 + this.email.hashCode();
    }

    @Override
    public final boolean isSaved() {
        PhoneNumberTextFieldState phone = this.phoneNumber;
        // phone must be non-null. A phone that fails returns false before email is read.
        boolean valid = phone.validationState instanceof Empty;
        if (valid) {
            TextFieldState emailField = this.email;
            if (emailField.validationState instanceof Empty) {
                valid = true;
            } else {
                valid = false;
            }

            if (valid) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NotSavedChipper(phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(')');
        return builder.toString();
    }
}
