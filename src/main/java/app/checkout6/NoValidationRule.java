/*
 * Stateless singleton PaymentFormType with no fields: every instance is equal, the hash is a
 * constant, and isSaved always returns true.
 */
package app.checkout6;

public final class NoValidationRule implements PaymentFormType {
    public static final NoValidationRule INSTANCE = new NoValidationRule();

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof NoValidationRule;
    }

    @Override
    public final int hashCode() {
        // A fixed hash is consistent with equals, which treats every NoValidationRule as equal.
        return -561582934;
    }

    @Override
    public final boolean isSaved() {
        return true;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
