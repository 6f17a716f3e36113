/*
 * Stateless reason that CreditCardPinValidator uses for a non-blank PIN that is not exactly four
 * digits. Equality depends only on the class, and the hash is fixed.
 */
package app.validation;

import com.bumptech.glide.FailReason;

public final class InvalidCreditCardPinFormatFailure extends FailReason {
    public static final InvalidCreditCardPinFormatFailure instance = new InvalidCreditCardPinFormatFailure();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof InvalidCreditCardPinFormatFailure);
    }

    public int hashCode() {
        return -507930493;
    }

    public String toString() {
        return "InvalidCreditCardPinFormat";
    }
}
