/*
 * A PaymentMethod state for when too many attempts were made. It records only whether the user was
 * logged in, and equality, hash and text all follow that single flag.
 */
package app.payment.ui;

public final class TooManyAttemptsState extends PaymentMethod {
    public final boolean isUserLoggedIn;

    public TooManyAttemptsState(boolean isUserLoggedIn) {
        this.isUserLoggedIn = isUserLoggedIn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooManyAttemptsState)) {
            return false;
        }
        if (this.isUserLoggedIn != ((TooManyAttemptsState) obj).isUserLoggedIn) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible states hash
        // differently.
        return Boolean.hashCode(this.isUserLoggedIn);
    }

    @Override
    public final String toString() {
        return "TooManyAttempts(isUserLoggedIn=" + this.isUserLoggedIn + ')';
    }
}
