/*
 * Singleton authentication step. All PhoneVerification objects compare equal, each reports the
 * same constant hash code, and toString returns the class name.
 */
package app.verification;

public final class PhoneVerification extends AuthStep {
    public static final PhoneVerification INSTANCE = new PhoneVerification();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneVerification)) return false;
        PhoneVerification that = (PhoneVerification) o;
        return true;
    }

    @Override
    public final int hashCode() {
        return 107055564;
    }

    @Override
    public final String toString() {
        return "PhoneVerification";
    }
}
