/*
 * PurchaseItem carrying a long amount, optional currency and tooltip details, and a required
 * country code. getValue exposes the amount to code that works on any PurchaseItem, and equality
 * covers all four fields.
 */
package app.earn;

import kotlin.jvm.internal.Intrinsics;

public final class Cdp extends PurchaseItem {
    public final long value;

    public final CurrencyValue currencyValue;

    public final TooltipData tooltipData;

    public final String countryCode;

    public Cdp(long value, CurrencyValue currencyValue, TooltipData tooltipData, String countryCode) {
        // Only countryCode is checked; currencyValue and tooltipData may be null.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.value = value;
        this.currencyValue = currencyValue;
        this.tooltipData = tooltipData;
        this.countryCode = countryCode;
    }

    @Override
    public final long getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Cdp)) {
            return false;
        }
        Cdp other = (Cdp) o;
        if (this.value != other.value) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currencyValue, other.currencyValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tooltipData, other.tooltipData)) {
            return false;
        }
        return Intrinsics.areEqual(this.countryCode, other.countryCode);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order value, currencyValue, tooltipData, countryCode with factor
        // 31, and a null field counts as 0. For example, value 0 with both optional fields null
        // gives just countryCode.hashCode().
        return this.countryCode.hashCode() + (((this.tooltipData == null ? 0 : this.tooltipData.hashCode()) + (((this.currencyValue == null ? 0 : this.currencyValue.hashCode()) + (Long.hashCode(this.value) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Cdp(value=" + this.value + ", currencyValue=" + this.currencyValue + ", tooltipData=" + this.tooltipData + ", countryCode=" + this.countryCode + ")";
    }
}
