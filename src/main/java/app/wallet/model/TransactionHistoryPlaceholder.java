/*
 * Immutable row for a transaction history list whose date and points are fixed by the constructor,
 * so only type, currency amount and currency code vary between instances. equals checks all five
 * fields and hashCode folds the same five, keeping the two consistent.
 */
package app.wallet.model;

import transactions.TransactionType;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.math.BigDecimal;

import fields.HashUtils;
import hashing.BooleanHasher;
import tp.AbstractUntypedDecoder;
import app.lambdas.HashHelper;

public final class TransactionHistoryPlaceholder {

    public final TransactionType type;

    public final String date;

    public final long pointsEarned;

    public final BigDecimal currencyAmount;

    public final String currencyCode;

    /**
     * Only currencyCode is null-checked; a null type is accepted, but hashCode then throws when it
     * calls type.hashCode().
     */
    public TransactionHistoryPlaceholder(TransactionType type, BigDecimal currencyAmount, String currencyCode) {
        AbstractUntypedDecoder.checkNotNullParameter(currencyCode, "currencyCode");
        this.type = type;

        // Fixed placeholder values.
        this.date = "8/2/24";

        // The same 300 for every instance, so pointsEarned never tells two placeholders apart in
        // equals.
        this.pointsEarned = 300;

        this.currencyAmount = currencyAmount;
        this.currencyCode = currencyCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TransactionHistoryPlaceholder)) {
            return false;
        }
        TransactionHistoryPlaceholder other = (TransactionHistoryPlaceholder) object;
        if (!AbstractUntypedDecoder.objectsEqual(this.type, other.type)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.date, other.date)) {
            return false;
        }
        if (this.pointsEarned != other.pointsEarned) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.currencyAmount, other.currencyAmount)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.currencyCode, other.currencyCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.type.hashCode();
        // Folds fields in declaration order: type's hash times 31 seeds the date step, that result
        // seeds the pointsEarned step, which seeds the currencyAmount step, and currencyCode's
        // hash is added last without the multiplier.
        return this.currencyCode.hashCode() + HashHelper.hashObject(this.currencyAmount, BooleanHasher.hashLong(this.pointsEarned, HashUtils.hashString(this.date, iHashCode * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TransactionHistoryPlaceHolder(type=");
        sb2.append(this.type);
        sb2.append(", date=");
        sb2.append(this.date);
        sb2.append(", pointsEarned=");
        sb2.append(this.pointsEarned);
        sb2.append(", currencyAmount=");
        sb2.append(this.currencyAmount);
        sb2.append(", currencyCode=");
        return w0_2.j(sb2, this.currencyCode, ")");
    }
}
