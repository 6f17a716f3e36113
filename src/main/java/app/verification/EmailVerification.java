/*
 * Singleton authentication step with value semantics. Any two EmailVerification objects compare
 * equal, the fixed hash code agrees with that, and toString gives the class name.
 */
package app.verification;

public final class EmailVerification extends AuthStep {
    public static final EmailVerification INSTANCE = new EmailVerification();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EmailVerification)) return false;
        EmailVerification that = (EmailVerification) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 690930426;
    }

    @Override
    public final String toString() {
        return "EmailVerification";
    }
}
