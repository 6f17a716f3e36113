/*
 * Immutable pair of a day count and a required country code; equality and hashing cover both
 * fields.
 */
package app.earn;

import kotlin.jvm.internal.Intrinsics;

public final class TooltipData {

    public final int expiryInDays;

    public final String countryCode;

    public TooltipData(int expiryInDays, String countryCode) {
        // Only countryCode is null-checked; expiryInDays accepts any int, including zero and
        // negatives.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.expiryInDays = expiryInDays;
        this.countryCode = countryCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TooltipData)) {
            return false;
        }
        TooltipData other = (TooltipData) obj;
        if (this.expiryInDays != other.expiryInDays) {
            return false;
        }
        return Intrinsics.areEqual(this.countryCode, other.countryCode);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so an expiryInDays of 2 adds 62 to the country
        // code's hash.
        return this.countryCode.hashCode() + (Integer.hashCode(this.expiryInDays) * 31);
    }

    @Override
    public final String toString() {
        return "TooltipData(expiryInDays=" + this.expiryInDays + ", countryCode=" + this.countryCode + ")";
    }
}
