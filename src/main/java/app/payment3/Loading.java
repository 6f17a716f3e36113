/*
 * Stateless singleton section state with no channel, hidden payment details, and both the editable
 * and sign-in flags false.
 */
package app.payment3;

import app.model.PaymentChannel;

public final class Loading extends PaymentSectionState {
    public static final Loading INSTANCE = new Loading();

    @Override
    public PaymentChannel getCart() {
        return null;
    }

    @Override
    public Visibility getPaymentDetails() {
        return HiddenVisibility.INSTANCE;
    }

    @Override
    public boolean isCartEditable() {
        return false;
    }

    @Override
    public boolean isSignInRequired() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        // Any Loading instance counts as equal, so the fixed hashCode below keeps equal objects
        // hashing alike.
        return this == other || (other instanceof Loading);
    }

    @Override
    public int hashCode() {
        return -1851918478;
    }

    @Override
    public String toString() {
        return "Loading";
    }
}
