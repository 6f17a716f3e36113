/*
 * Payment-method entry for an unsaved voucher that holds only the PIN text field; equality,
 * hashing and the text form all follow that one field.
 */
package app.checkout6;

import app.ui.input.AmountResult;
import app.ui.input.Empty;
import app.ui.input.TextFieldState;
import tp.AbstractUntypedDecoder;

public final class NotSavedOneForYouVoucher implements SavedPaymentMethod {
    public final TextFieldState voucherPin;

    public NotSavedOneForYouVoucher(TextFieldState textFieldState) {
        this.voucherPin = textFieldState;
    }

    @Override // app.checkout6.SavedPaymentMethod
    public final boolean isSaved() {
        AmountResult amountResult = this.voucherPin.validationState;
        // getClass throws on a null validation state before the type test runs.
        amountResult.getClass();
        return amountResult instanceof Empty;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotSavedOneForYouVoucher)) {
            return false;
        }
        NotSavedOneForYouVoucher notSavedOneForYouVoucher = (NotSavedOneForYouVoucher) obj;
        if (AbstractUntypedDecoder.objectsEqual(this.voucherPin, notSavedOneForYouVoucher.voucherPin)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.voucherPin.hashCode();
    }

    public final String toString() {
        return "NotSavedOneForYouVoucher(voucherPin=" + this.voucherPin + ")";
    }
}
