/*
 * Groups what a promo countdown needs: the fraction of promo time left, the bar colour type and
 * the PromoDuration variant. CommonProductItem holds it as an optional field and folds it into its
 * own equals and hashCode.
 */
package app.carousel;

import tp.AbstractUntypedDecoder;

public final class PromoCountdownData {

    public final float promoTimeLeftPercent;
    public final BarColorType barColorType;
    public final PromoDuration promoDurationType;

    public PromoCountdownData(float promoTimeLeftPercent, BarColorType barColorType, PromoDuration promoDurationType) {
        this.promoTimeLeftPercent = promoTimeLeftPercent;
        this.barColorType = barColorType;
        this.promoDurationType = promoDurationType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoCountdownData)) {
            return false;
        }
        PromoCountdownData other = (PromoCountdownData) obj;
        // Float.compare is used instead of != so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equality consistent with Float.hashCode.
        if (Float.compare(this.promoTimeLeftPercent, other.promoTimeLeftPercent) != 0) {
            return false;
        }
        if (this.barColorType != other.barColorType) {
            return false;
        }
        return AbstractUntypedDecoder.objectsEqual(this.promoDurationType, other.promoDurationType);
    }

    public final int hashCode() {
        // Neither reference field is null-checked here, so hashCode needs a non-null colour type
        // and duration, even though the constructor accepts null for both.
        return this.promoDurationType.hashCode() + ((this.barColorType.hashCode() + (Float.hashCode(this.promoTimeLeftPercent) * 31)) * 31);
    }

    public final String toString() {
        return "PromoCountdownData(promoTimeLeftPercent=" + this.promoTimeLeftPercent + ", barColorType=" + this.barColorType + ", promoDurationType=" + this.promoDurationType + ")";
    }
}
