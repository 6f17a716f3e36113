/*
 * Stateless event kept as a singleton with value semantics. Every VerificationLoading equals every
 * other, the hash is one constant, and toString gives the bare name.
 */
package app.cyvoza;

public final class VerificationLoading extends CyvoZaEvent {
    public static final VerificationLoading instance = new VerificationLoading();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerificationLoading)) {
            return false;
        }
        VerificationLoading verificationLoading = (VerificationLoading) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1008069697;
    }

    @Override
    public final String toString() {
        return "VerificationLoading";
    }
}
