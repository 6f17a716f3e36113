/*
 * One transaction row in the history list, with its id, amount, type, reversal flag, description
 * and creation date. ProcessorResultContinuation builds it from a GemsTransactionHistoryEntry.
 * Equality and hashing use all six fields.
 */
package app.transactions;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import app.payments.GemsTransactionType;

import model.DescriptionBase;

import hashing.BooleanHasher;

import tp.AbstractUntypedDecoder;

public final class TransactionEntry extends ListItem {
    public final long amount;
    public final String createdDate;
    /**
     * Not null-checked in the constructor, but hashCode dereferences it.
     * ProcessorResultContinuation always supplies NoDescription.NONE in place of null.
     */
    public final DescriptionBase descriptionType;
    /**
     * For rows from ProcessorResultContinuation, this is the refreshToken joined with the entry
     * id, so it changes on every refresh.
     */
    public final String id;
    public final boolean isReversal;
    public final GemsTransactionType type;

    public TransactionEntry(String id, long amount, GemsTransactionType gemsTransactionType, boolean isReversal, DescriptionBase descriptionBase, String createdDate) {
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(gemsTransactionType, "type");
        AbstractUntypedDecoder.checkParameterNotNull(createdDate, "createdDate");
        this.id = id;
        this.amount = amount;
        this.type = gemsTransactionType;
        this.isReversal = isReversal;
        this.descriptionType = descriptionBase;
        this.createdDate = createdDate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionEntry)) {
            return false;
        }
        TransactionEntry transactionEntry = (TransactionEntry) obj;
        // Compares all six fields. The type field is compared by reference.
        return AbstractUntypedDecoder.objectsEqual(this.id, transactionEntry.id) && this.amount == transactionEntry.amount && this.type == transactionEntry.type && this.isReversal == transactionEntry.isReversal && AbstractUntypedDecoder.objectsEqual(this.descriptionType, transactionEntry.descriptionType) && AbstractUntypedDecoder.objectsEqual(this.createdDate, transactionEntry.createdDate);
    }

    @Override // app.transactions.ListItem
    public final String getId() {
        return this.id;
    }

    public final int hashCode() {
        // Folds the same six fields that equals compares, starting from id and ending with
        // createdDate, so equal entries hash alike.
        return this.createdDate.hashCode() + ((this.descriptionType.hashCode() + BooleanHasher.hashBoolean(this.isReversal, (this.type.hashCode() + BooleanHasher.hashLong(this.amount, this.id.hashCode() * 31, 31)) * 31, 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(id=");
        sb.append(this.id);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", isReversal=");
        sb.append(this.isReversal);
        sb.append(", descriptionType=");
        sb.append(this.descriptionType);
        sb.append(", createdDate=");
        return w0_2.j(sb, this.createdDate, ")");
    }
}
