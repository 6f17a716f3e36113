/*
 * Singleton PaymentSectionState for the error case: no cart, not cart-editable, no sign-in
 * requirement, and hidden payment details. Any ErrorState equals any other, backed by a fixed hash
 * code and the text "Error".
 */
package app.payment3;

import app.model.PaymentChannel;

public final class ErrorState extends PaymentSectionState {
    public static final ErrorState INSTANCE = new ErrorState();

    @Override
    public final boolean isCartEditable() {
        return false;
    }

    @Override
    public final boolean isSignInRequired() {
        return false;
    }

    @Override
    public final PaymentChannel getCart() {
        return null;
    }

    @Override
    public final Visibility getPaymentDetails() {
        // Returns the shared hidden value rather than a field, so the class needs no instance
        // state.
        return HiddenVisibility.INSTANCE;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ErrorState) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1460798018;
    }

    public final String toString() {
        return "Error";
    }
}
