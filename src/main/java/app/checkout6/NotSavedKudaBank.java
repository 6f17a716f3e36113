/*
 * Payment-method entry for an unsaved bank account, built from a phone-number field and a pay-id
 * field. isSaved reports true only when both fields' validation states are Empty. copy, equals,
 * hashCode and toString all work on the same two fields.
 */
package app.checkout6;

import app.ui.input.AmountResult;
import app.ui.input.Empty;
import app.ui.input.PhoneNumberTextFieldState;
import app.ui.input.TextFieldState;
import tp.AbstractUntypedDecoder;

public final class NotSavedKudaBank implements SavedPaymentMethod {
    public final PhoneNumberTextFieldState phoneNumber;
    public final TextFieldState payId;

    public NotSavedKudaBank(PhoneNumberTextFieldState phoneNumberTextFieldState, TextFieldState textFieldState) {
        this.phoneNumber = phoneNumberTextFieldState;
        this.payId = textFieldState;
    }

    /**
     * Mask bit 1 keeps the old phoneNumber and bit 2 keeps the old payId; a clear bit uses the
     * argument. Mask 3 therefore reproduces the source, and mask 2 replaces only the phone field.
     */
    public static NotSavedKudaBank copy(NotSavedKudaBank notSavedKudaBank, PhoneNumberTextFieldState phoneNumberTextFieldState, TextFieldState textFieldState, int mask) {
        if ((mask & 1) != 0) {
            phoneNumberTextFieldState = notSavedKudaBank.phoneNumber;
        }
        if ((mask & 2) != 0) {
            textFieldState = notSavedKudaBank.payId;
        }
        // With mask 0 this is the only use of the source, so a null source fails here rather than
        // above.
        notSavedKudaBank.getClass();
        AbstractUntypedDecoder.checkParameterNotNull(phoneNumberTextFieldState, "phoneNumber");
        AbstractUntypedDecoder.checkParameterNotNull(textFieldState, "payId");
        return new NotSavedKudaBank(phoneNumberTextFieldState, textFieldState);
    }

    @Override // app.checkout6.SavedPaymentMethod
    public final boolean isSaved() {
        AmountResult amountResult = this.phoneNumber.validationState;
        amountResult.getClass();
        if (amountResult instanceof Empty) {
            AmountResult amountResult2 = this.payId.validationState;
            amountResult2.getClass();
            if (amountResult2 instanceof Empty) {
                return true;
            }
        }
        return false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotSavedKudaBank)) {
            return false;
        }
        NotSavedKudaBank notSavedKudaBank = (NotSavedKudaBank) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.phoneNumber, notSavedKudaBank.phoneNumber) || !AbstractUntypedDecoder.objectsEqual(this.payId, notSavedKudaBank.payId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The result is the payId hash plus 31 times the phoneNumber hash; neither field is
        // null-guarded.
        return this.payId.hashCode() + (this.phoneNumber.hashCode() * 31);
    }

    public final String toString() {
        return "NotSavedKudaBank(phoneNumber=" + this.phoneNumber + ", payId=" + this.payId + ")";
    }
}
