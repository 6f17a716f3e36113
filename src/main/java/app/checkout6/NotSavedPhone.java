/*
 * Payment form variant that holds a phone-number text field state and reports, through isSaved,
 * whether that field's validation state is Empty. Equality, hashing and the string form all depend
 * on this single phoneNumber field.
 */
package app.checkout6;

import app.ui.input.AmountResult;
import app.ui.input.Empty;
import app.ui.input.PhoneNumberTextFieldState;
import tp.AbstractUntypedDecoder;

public final class NotSavedPhone implements PaymentFormType {
    public final PhoneNumberTextFieldState phoneNumber;

    public NotSavedPhone(PhoneNumberTextFieldState phoneNumberTextFieldState) {
        this.phoneNumber = phoneNumberTextFieldState;
    }

    @Override
    public final boolean isSaved() {
        // Returns true only when the field's validation state is an Empty instance. Any other
        // AmountResult subtype, including a failed validation, yields false.
        AmountResult amountResult = this.phoneNumber.validationState;
        if (amountResult instanceof Empty) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotSavedPhone)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.phoneNumber, ((NotSavedPhone) obj).phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NotSavedPhone(phoneNumber=");
        stringBuilder.append(this.phoneNumber);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
