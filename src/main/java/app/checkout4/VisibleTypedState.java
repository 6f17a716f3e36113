/*
 * Promo bar state for a visible bar, described by a duration and a bar colour type. Equality, hash
 * and text form all use both fields.
 */
package app.checkout4;

import app.carousel.BarColorType;
import app.carousel.PromoDuration;
import kotlin.jvm.internal.Intrinsics;

public final class VisibleTypedState implements PromoBarState {

    public final PromoDuration promoDurationType;

    public final BarColorType promoBarColorType;

    public VisibleTypedState(
            final PromoDuration promoDurationType,
            final BarColorType promoBarColorType) {

        this.promoDurationType = promoDurationType;
        this.promoBarColorType = promoBarColorType;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VisibleTypedState)) {
            return false;
        }
        VisibleTypedState other = (VisibleTypedState) object;
        if (!Intrinsics.areEqual(promoDurationType, other.promoDurationType)) {
            return false;
        }
        // The colour type is compared by reference, while the duration goes through null-tolerant
        // equals.
        return promoBarColorType == other.promoBarColorType;
    }

    @Override
    public int hashCode() {

        // Both fields must be non-null here. Duration hash 2 and colour hash 3 give 2 * 31 + 3 =
        // 65.
        int hashCode = this.promoDurationType.hashCode() * 31;
        return this.promoBarColorType.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        // Prints as Visible(promoDurationType=..., promoBarColorType=...), so its text begins like
        // VisibleErrorState's, and only the field names tell them apart.
        final String sb = "Visible("
                + "promoDurationType=" + promoDurationType
                + ", promoBarColorType=" + promoBarColorType
                + ")";
        return sb;
    }
}
