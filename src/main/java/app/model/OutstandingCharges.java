/*
 * Immutable ChargeSummary holding an amount and its currency symbol. getValue exposes the amount
 * as an Object and getCurrencySymbol returns the symbol. equals, hashCode and toString all cover
 * both fields.
 */
package app.model;

import java.math.BigDecimal;
import tp.AbstractUntypedDecoder;

public final class OutstandingCharges extends ChargeSummary {
    public final BigDecimal value;
    public final String currencySymbol;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OutstandingCharges)) {
            return false;
        }
        OutstandingCharges outstandingCharges = (OutstandingCharges) other;

        if (!AbstractUntypedDecoder.areEqual(this.value, outstandingCharges.value)) {
            return false;
        }

        return AbstractUntypedDecoder.areEqual(this.currencySymbol, outstandingCharges.currencySymbol);
    }

    @Override
    public final int hashCode() {
        // The value hash times 31 plus the symbol hash. Because BigDecimal's hash includes scale,
        // amounts such as 5.0 and 5.00 give different results.
        return this.currencySymbol.hashCode() + (this.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OutstandingCharges(value=" + this.value + ", currencySymbol=" + this.currencySymbol + ")";
    }

    /**
     * Takes the symbol first and the amount second, the reverse of field declaration order.
     */
    public OutstandingCharges(String str, BigDecimal bigDecimal) {
        this.value = bigDecimal;
        this.currencySymbol = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }
}
