/*
 * Singleton authentication step. Every FullVerification object equals every other, so one constant
 * hash code suffices, and toString returns the class name.
 */
package app.verification;

public final class FullVerification extends AuthStep {
    public static final FullVerification INSTANCE = new FullVerification();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FullVerification)) return false;
        FullVerification that = (FullVerification) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 580527815;
    }

    @Override
    public final String toString() {
        return "FullVerification";
    }
}
