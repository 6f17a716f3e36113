/*
 * Payment form variant for a saved card that holds a CVV text field state. isSaved reports true
 * only when that field's validation state is an Empty instance.
 */
package app.checkout6;

import app.ui.input.AmountResult;
import app.ui.input.Empty;
import app.ui.input.TextFieldState;
import tp.AbstractUntypedDecoder;

public final class SavedCard implements PaymentFormType {
    public final TextFieldState cvv;

    public SavedCard(TextFieldState textFieldState) {
        this.cvv = textFieldState;
    }

    @Override
    public final boolean isSaved() {
        AmountResult amountResult = this.cvv.validationState;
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
        if (!(obj instanceof SavedCard)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.cvv, ((SavedCard) obj).cvv)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cvv.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("SavedCard(cvv=");
        // Prints *** in place of the CVV field whenever the field is non-null, so the field's
        // contents never reach the string form. A null field prints as null.
        stringBuilder.append(this.cvv == null ? "null" : "***");
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
