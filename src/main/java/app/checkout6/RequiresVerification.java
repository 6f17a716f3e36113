/*
 * Carries a PromoVerificationType as an e_2 subtype. equals compares the type with ==, by
 * reference, and hashCode uses the type's own hash, so the field must be non-null.
 */
package app.checkout6;

public final class RequiresVerification extends com.bumptech.glide.e_2 {
    public final PromoVerificationType promoVerificationType;

    public RequiresVerification(PromoVerificationType promoVerificationType) {
        this.promoVerificationType = promoVerificationType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequiresVerification)) {
            return false;
        }
        return this.promoVerificationType == ((RequiresVerification) obj).promoVerificationType;
    }

    public final int hashCode() {
        return this.promoVerificationType.hashCode();
    }

    public final String toString() {
        return "RequiresVerification(promoVerificationType=" + this.promoVerificationType + ")";
    }
}
