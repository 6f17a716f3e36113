/*
 * Describes a validated span of text sizes from min to max, stepped by a fixed one-sp increment.
 * Sizes are passed as packed longs and are read, compared and formatted through TextSize. The
 * constructor stores the fields first and then validates them, throwing IllegalArgumentException
 * when min is not below max or the step is not positive.
 */
package app.payment.ui;

import checkout.ui.CheckoutUi;
import hashing.BooleanHasher;
import units.TextSize;
import units.TextSizeKind;

public final class FontSizeRange {
    public static final long DEFAULT_STEP = CheckoutUi.intToSp(1);
    public final long max;
    public final long min;
    public final long step;

    public FontSizeRange(long min, long max) {
        this.min = min;
        this.max = max;
        this.step = DEFAULT_STEP;
        CheckoutUi.checkCompatibleUnits(min, max);
        // Fields are set before the checks so that the exception text, built from this, shows the
        // rejected values. The comparison is strictly less-than, so min 14 with max 14 fails here.
        if (Float.compare(TextSize.value(min), TextSize.value(max)) >= 0) {
            throw new IllegalArgumentException(("min should be less than max, " + this).toString());
        } else if (!(TextSize.value(this.step) > 0.0f)) {
            throw new IllegalArgumentException(("step should be greater than 0, " + this).toString());
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontSizeRange)) {
            return false;
        }
        FontSizeRange fontSizeRange = (FontSizeRange) obj;
        if (!TextSize.same(this.min, fontSizeRange.min)) {
            return false;
        }
        if (!TextSize.same(this.max, fontSizeRange.max)) {
            return false;
        }
        if (!TextSize.same(this.step, fontSizeRange.step)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TextSizeKind[] kinds = TextSize.kinds;
        return Long.hashCode(this.step) + BooleanHasher.hashLong(this.max, Long.hashCode(this.min) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FontSizeRange(min=");
        sb.append(TextSize.format(this.min));
        sb.append(", max=");
        sb.append(TextSize.format(this.max));
        sb.append(", step=");
        sb.append(TextSize.format(this.step));
        sb.append(')');
        return sb.toString();
    }
}
