/*
 * Immutable EarningsInput pairing a BigDecimal amount with a validity flag. Equality, hash and
 * text all use both fields.
 */
package app.cdp2;

import tp.AbstractUntypedDecoder;

import java.math.BigDecimal;

/**
 * Price input where the amount itself is the input, together with whether
 * that amount is valid.
 */
public final class VariablePrice implements EarningsInput {

    public final BigDecimal amount;
    public final boolean amountValid;

    public VariablePrice(BigDecimal amount, boolean amountValid) {
        // The amount is checked with checkParameterNotNull under the name amount before being
        // stored.
        AbstractUntypedDecoder.checkParameterNotNull(amount, "amount");
        this.amount = amount;
        this.amountValid = amountValid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VariablePrice)) return false;
        VariablePrice rhs = (VariablePrice) other;
        // Amounts are compared with objectsEqual before the flags, and both must match.
        if (!AbstractUntypedDecoder.objectsEqual(amount, rhs.amount)) return false;
        if (amountValid != rhs.amountValid) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 hash differently.
        int result = amount.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so an amount hashing to 10 with
        // a true flag gives 31*10+1231 = 1541.
        result = 31 * result + Boolean.hashCode(amountValid);
        return result;
    }

    @Override
    public String toString() {
        return "VariablePrice(amount=" + amount
                + ", isAmountValid=" + amountValid + ")";
    }
}
