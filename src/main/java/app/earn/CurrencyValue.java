/*
 * Immutable pair of a currency symbol and a BigDecimal amount, both required; equality and hashing
 * use both fields.
 */
package app.earn;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class CurrencyValue {

    public final String currencySymbol;

    public final BigDecimal amount;

    public CurrencyValue(String currencySymbol, BigDecimal amount) {
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.currencySymbol = currencySymbol;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrencyValue)) {
            return false;
        }
        CurrencyValue other = (CurrencyValue) obj;
        if (!Intrinsics.areEqual(this.currencySymbol, other.currencySymbol)) {
            return false;
        }
        // BigDecimal.equals also compares scale, so amounts 1.0 and 1.00 make two CurrencyValue
        // objects unequal even though the numbers match.
        return Intrinsics.areEqual(this.amount, other.amount);
    }

    @Override
    public final int hashCode() {
        // The amount's hash plus the symbol's hash times 31, consistent with equals because both
        // use the same two fields.
        return this.amount.hashCode() + (this.currencySymbol.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CurrencyValue(currencySymbol=" + this.currencySymbol + ", amount=" + this.amount + ")";
    }
}
