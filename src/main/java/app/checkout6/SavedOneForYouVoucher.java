/*
 * Wraps a voucher PIN text field as a SavedPaymentMethod. isSaved reads the field's validation
 * state on every call, and equality and hash delegate to the field.
 */
package app.checkout6;

import app.ui.input.Empty;
import app.ui.input.TextFieldState;
import tp.AbstractUntypedDecoder;

public final class SavedOneForYouVoucher implements SavedPaymentMethod {
    public final TextFieldState voucherPin;

    /**
     * Stored without a null check, though isSaved and hashCode both dereference it.
     */
    public SavedOneForYouVoucher(TextFieldState textFieldState) {
        this.voucherPin = textFieldState;
    }

    @Override
    public final boolean isSaved() {
        // Saved only while the PIN field's validation state is Empty (its checks passed). A failed
        // or pending check makes this false.
        return this.voucherPin.validationState instanceof Empty;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedOneForYouVoucher)) {
            return false;
        }
        SavedOneForYouVoucher savedOneForYouVoucher = (SavedOneForYouVoucher) obj;
        // Equality rests only on the wrapped field, so two vouchers with equal PIN field states
        // are interchangeable.
        return AbstractUntypedDecoder.objectsEqual(this.voucherPin, savedOneForYouVoucher.voucherPin);
    }

    public final int hashCode() {
        return this.voucherPin.hashCode();
    }

    public final String toString() {
        return "SavedOneForYouVoucher(voucherPin=" + this.voucherPin + ")";
    }
}
