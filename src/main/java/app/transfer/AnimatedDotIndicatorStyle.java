/*
 * Immutable size settings for the dot indicator: a full radius, two edge radii, the gap between
 * dots and how many dots show at once. The constructor rejects invalid values, and equals,
 * hashCode and toString cover all five fields.
 */
package app.transfer;

import hashing.BooleanHasher;
import app.lambdas.HashHelper;

public final class AnimatedDotIndicatorStyle {
    /**
     * Full radius 6, end radius 3, next-to-end radius 5, margin 12, three visible dots; with
     * these, dotStep in AnimatedDotIndicatorState comes to 24.
     */
    public static final AnimatedDotIndicatorStyle DEFAULT = new AnimatedDotIndicatorStyle(6.0f, 3.0f, 5.0f, 12.0f, 3);
    public final float activeDotRadius;
    public final float lastVisibleDotRadius;
    public final float secondLastVisibleDotRadius;
    public final float dotMargin;
    public final int visibleDotCount;

    /**
     * Arguments in order: activeDotRadius, lastVisibleDotRadius, secondLastVisibleDotRadius,
     * dotMargin, visibleDotCount.
     */
    public AnimatedDotIndicatorStyle(float f2, float f3, float f4, float f5, int i2) {
        this.activeDotRadius = f2;
        this.lastVisibleDotRadius = f3;
        this.secondLastVisibleDotRadius = f4;
        this.dotMargin = f5;
        this.visibleDotCount = i2;
        boolean z = false;
        if (i2 > 2) {
            z = true;
        }
        // Checks run in this order, and the first failure throws IllegalArgumentException; the
        // negated > tests also reject NaN, since any comparison with NaN is false.
        if (!z) {
            throw new IllegalArgumentException("Visible dot count must be greater than 2".toString());
        } else if (!(f2 > 0.0f)) {
            throw new IllegalArgumentException("Current dot radius must be greater than 0F".toString());
        } else if (!(f3 > 0.0f)) {
            throw new IllegalArgumentException("Not last dot radius must be greater than 0F".toString());
        } else if (!(f5 > 0.0f)) {
            throw new IllegalArgumentException("Dot margin must be greater than 0F".toString());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatedDotIndicatorStyle)) {
            return false;
        }
        AnimatedDotIndicatorStyle animatedDotIndicatorStyle = (AnimatedDotIndicatorStyle) obj;
        // Float.compare rather than == keeps equals in step with the float hash codes: NaN equals
        // NaN, while 0.0 and -0.0 differ.
        if (Float.compare(this.activeDotRadius, animatedDotIndicatorStyle.activeDotRadius) != 0 || Float.compare(this.lastVisibleDotRadius, animatedDotIndicatorStyle.lastVisibleDotRadius) != 0 || Float.compare(this.secondLastVisibleDotRadius, animatedDotIndicatorStyle.secondLastVisibleDotRadius) != 0 || Float.compare(this.dotMargin, animatedDotIndicatorStyle.dotMargin) != 0 || this.visibleDotCount != animatedDotIndicatorStyle.visibleDotCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the float fields with multiplier 31 in declaration order, starting from
        // activeDotRadius, and adds visibleDotCount's hash last.
        return Integer.hashCode(this.visibleDotCount) + BooleanHasher.hashFloat(this.dotMargin, BooleanHasher.hashFloat(this.secondLastVisibleDotRadius, BooleanHasher.hashFloat(this.lastVisibleDotRadius, Float.hashCode(this.activeDotRadius) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AnimatedDotIndicatorStyle(activeDotRadius=");
        sb.append(this.activeDotRadius);
        sb.append(", lastVisibleDotRadius=");
        sb.append(this.lastVisibleDotRadius);
        sb.append(", secondLastVisibleDotRadius=");
        sb.append(this.secondLastVisibleDotRadius);
        sb.append(", dotMargin=");
        sb.append(this.dotMargin);
        sb.append(", visibleDotCount=");
        return HashHelper.appendAndClose(sb, this.visibleDotCount, ")");
    }
}
