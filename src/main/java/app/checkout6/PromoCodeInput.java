/*
 * Wraps a promo-code TextFieldState as an e_2 subtype. equals, hashCode and toString all delegate
 * to that one field, so inputs with equal field states are equal.
 */
package app.checkout6;

import app.ui.input.TextFieldState;
import tp.AbstractUntypedDecoder;

public final class PromoCodeInput extends com.bumptech.glide.e_2 {
    public final TextFieldState textFieldState;

    /**
     * No null check is made, and hashCode dereferences the field.
     */
    public PromoCodeInput(TextFieldState textFieldState) {
        this.textFieldState = textFieldState;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCodeInput)) {
            return false;
        }
        PromoCodeInput promoCodeInput = (PromoCodeInput) obj;
        return AbstractUntypedDecoder.objectsEqual(this.textFieldState, promoCodeInput.textFieldState);
    }

    public final int hashCode() {
        return this.textFieldState.hashCode();
    }

    public final String toString() {
        return "PromoCodeInput(textFieldState=" + this.textFieldState + ")";
    }
}
