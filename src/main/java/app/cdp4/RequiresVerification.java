/*
 * State holding the VerificationType that ResolveVerificationTypeLambda found still missing for
 * the profile. Equality compares the type by reference, and hashCode delegates to it.
 */
package app.cdp4;

import app.cdp4.VerificationType;

public final class RequiresVerification extends PromoAction {
    public final VerificationType promoVerificationType;

    public RequiresVerification(VerificationType verificationType) {
        this.promoVerificationType = verificationType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequiresVerification)) {
            return false;
        }
        if (this.promoVerificationType != ((RequiresVerification) obj).promoVerificationType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equal instances hold the same type object, so their hash codes agree.
        return this.promoVerificationType.hashCode();
    }

    public final String toString() {
        return "RequiresVerification(promoVerificationType=" + this.promoVerificationType + ")";
    }
}
