/*
 * Stateless PaymentViewState singleton for a signed-out user; all instances are equal. Because it
 * is not Available, getAmount gives null and isEligible gives false.
 */
package app.payment.ui;

public final class SignedOutUser extends PaymentViewState {
    public static final SignedOutUser INSTANCE = new SignedOutUser();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SignedOutUser);
    }

    @Override
    public final int hashCode() {
        return 401817910;
    }

    @Override
    public final String toString() {
        return "SignedOutUser";
    }
}
