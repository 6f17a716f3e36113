/*
 * Carries one due charge as a ChargeSummary: a required BigDecimal value and an optional currency
 * symbol, exposed through the getValue and getCurrencySymbol overrides and compared by both
 * fields.
 */
package app.model;

import java.math.BigDecimal;
import tp.AbstractUntypedDecoder;

public final class DueAmount extends ChargeSummary {
    public final String currencySymbol;
    public final BigDecimal value;

    public DueAmount(String currencySymbol, BigDecimal value) {
        AbstractUntypedDecoder.checkParameterNotNull(value, "value");
        this.value = value;
        this.currencySymbol = currencySymbol;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DueAmount)) {
            return false;
        }
        DueAmount dueAmount = (DueAmount) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.value, dueAmount.value) || !AbstractUntypedDecoder.objectsEqual(this.currencySymbol, dueAmount.currencySymbol)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls value.hashCode() with no null guard, relying on the constructor's check, while a
        // null currencySymbol adds 0; BigDecimal hashing depends on scale, so 1.0 and 1.00 hash
        // differently.
        int hashCode = this.value.hashCode() * 31;
        return (this.currencySymbol == null ? 0 : this.currencySymbol.hashCode()) + hashCode;
    }

    @Override
    public final String toString() {
        return "DueAmount(value=" + this.value + ", currencySymbol=" + this.currencySymbol + ")";
    }
}
