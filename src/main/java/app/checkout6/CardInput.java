/*
 * Immutable holder of the card number, CVV and expiry date fields of a card payment form,
 * implementing PaymentFormType. isSaved is true only when all three fields have an Empty
 * validationState. Unlike the Capitec form, hashCode and isSaved dereference every field directly,
 * so all three must be non-null.
 */
package app.checkout6;

import app.ui.input.CardNumberTextFieldState;
import app.ui.input.Empty;
import app.ui.input.TextFieldState;
import tp.Intrinsics;

public final class CardInput implements PaymentFormType {
    public final CardNumberTextFieldState cardNumber;
    public final TextFieldState cvv;
    public final TextFieldState expiryDate;

    public CardInput(CardNumberTextFieldState cardNumber, TextFieldState cvv, TextFieldState expiryDate) {
        this.cardNumber = cardNumber;
        this.cvv = cvv;
        this.expiryDate = expiryDate;
    }

    /**
     * Bit 1 keeps cardNumber, 2 keeps cvv and 4 keeps expiryDate from input. Mask 6 therefore
     * replaces only cardNumber.
     */
    public static CardInput copy$default(CardInput input, CardNumberTextFieldState cardNumber, TextFieldState cvv, TextFieldState expiryDate, int mask) {
        if ((mask & 1) != 0) {
            cardNumber = input.cardNumber;
        }

        if ((mask & 2) != 0) {
            cvv = input.cvv;
        }

        if ((mask & 4) != 0) {
            expiryDate = input.expiryDate;
        }

        return new CardInput(cardNumber, cvv, expiryDate);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardInput)) {
            return false;
        } else {
            CardInput input = (CardInput) other;
            if (!Intrinsics.areEqual(this.cardNumber, input.cardNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cvv, input.cvv)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.expiryDate, input.expiryDate);
            }
        }
    }

    @Override
    public final int hashCode() {
        // The fields fold in declaration order with factor 31: hashes 1, 2 and 3 give
        // (1*31+2)*31+3 = 1026.
        return (this.cardNumber.hashCode() * 31 + this.cvv.hashCode()) * 31 + this.expiryDate.hashCode();
    }

    @Override
    public final boolean isSaved() {
        // Each nested check must pass; any other validationState on any of the three fields falls
        // through to false.
        if (this.cardNumber.validationState instanceof Empty) {
            if (this.cvv.validationState instanceof Empty) {
                if (this.expiryDate.validationState instanceof Empty) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NotSavedCard(cardNumber=");
        // The card number and CVV print as *** when present, so toString never contains their
        // values; the expiry date prints as it is.
        builder.append(this.cardNumber == null ? "null" : "***");
        builder.append(", cvv=");
        builder.append(this.cvv == null ? "null" : "***");
        builder.append(", expiryDate=");
        builder.append(this.expiryDate);
        builder.append(')');
        return builder.toString();
    }
}
