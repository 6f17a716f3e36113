/*
 * Wraps a payId text field as a SavedPaymentMethod. Equality and hash delegate to the field.
 */
package app.checkout6;

import app.ui.input.Empty;
import app.ui.input.TextFieldState;
import tp.AbstractUntypedDecoder;

public final class SavedKudaBank implements SavedPaymentMethod {
    public final TextFieldState payId;

    public SavedKudaBank(TextFieldState textFieldState) {
        this.payId = textFieldState;
    }

    @Override
    public final boolean isSaved() {
        // Read fresh on each call: true exactly when the field's validationState is an Empty. Any
        // other state, or null, gives false.
        return this.payId.validationState instanceof Empty;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SavedKudaBank)) {
            return false;
        }
        SavedKudaBank savedKudaBank = (SavedKudaBank) obj;
        return AbstractUntypedDecoder.objectsEqual(this.payId, savedKudaBank.payId);
    }

    public final int hashCode() {
        return this.payId.hashCode();
    }

    public final String toString() {
        return "SavedKudaBank(payId=" + this.payId + ")";
    }
}
