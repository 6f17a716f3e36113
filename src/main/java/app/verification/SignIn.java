/*
 * Singleton authentication step. Any SignIn equals any other, so the hash code is constant, and
 * toString returns the class name.
 */
package app.verification;

public final class SignIn extends AuthStep {
    public static final SignIn INSTANCE = new SignIn();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SignIn)) return false;
        SignIn that = (SignIn) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1082610561;
    }

    @Override
    public final String toString() {
        return "SignIn";
    }
}
