/*
 * Payload of a payment-instructions result: a transaction reference, an optional expiry timestamp,
 * a total amount with its currency symbol, and a list of instruction lines. PaymentInstructions
 * wraps it. Equality and hash run over all five fields in declaration order.
 */
package app.model;

import app.lambdas.HashHelper;
import app.ui.auth.ModuleDsl;
import fields.HashUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import tp.AbstractUntypedDecoder;

public final class PaymentInstructionsData {
    public final String transactionReference;
    /**
     * Nullable; a null expiry contributes 0 to the hash.
     */
    public final Long expiryTimeStampSeconds;
    public final BigDecimal total;
    public final String currencySymbol;
    public final List instructions;

    /**
     * The reference, total and currency symbol are checked for null, while expiry and instructions
     * are not. The caller's ArrayList is kept as the same object, so mutating it afterwards
     * changes equals and hashCode.
     */
    public PaymentInstructionsData(final String transactionReference, final Long expiryTimeStampSeconds, final BigDecimal total, final String currencySymbol, final ArrayList instructions) {
        AbstractUntypedDecoder.checkParameterNotNull(transactionReference, "transactionReference");
        AbstractUntypedDecoder.checkParameterNotNull(total, "total");
        AbstractUntypedDecoder.checkParameterNotNull(currencySymbol, "currencySymbol");
        this.transactionReference = transactionReference;
        this.expiryTimeStampSeconds = expiryTimeStampSeconds;
        this.total = total;
        this.currencySymbol = currencySymbol;
        this.instructions = instructions;
    }

    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentInstructionsData)) {
            return false;
        }
        final PaymentInstructionsData paymentInstructionsData = (PaymentInstructionsData) other;
        if (!AbstractUntypedDecoder.objectsEqual(transactionReference, paymentInstructionsData.transactionReference)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(expiryTimeStampSeconds, paymentInstructionsData.expiryTimeStampSeconds)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(total, paymentInstructionsData.total)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(currencySymbol, paymentInstructionsData.currencySymbol)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(instructions, paymentInstructionsData.instructions)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The reference hash is scaled by 31, the expiry hash is added (0 when null) and the sum
        // is scaled again. With a null expiry this step yields the reference's hash times 961;
        // then total and currency are folded in and the list hash is added.
        int hash = transactionReference.hashCode() * 31;
        Long expiry = expiryTimeStampSeconds;
        int result = (hash + (expiry == null ? 0 : expiry.hashCode())) * 31;
        int result2 = HashHelper.accumulate(total, result, 31);
        int result3 = HashUtils.accumulate(currencySymbol, result2, 31);
        return instructions.hashCode() + result3;
    }

    public final String toString() {
        return ModuleDsl.appendList(new StringBuilder("PaymentInstructionsData(transactionReference=").append(transactionReference).append(", expiryTimeStampSeconds=").append(expiryTimeStampSeconds).append(", total=").append(total).append(", currencySymbol=").append(currencySymbol).append(", instructions="), instructions, ")");
    }

}
