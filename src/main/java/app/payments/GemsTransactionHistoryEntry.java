/*
 * Immutable record of one gems transaction: id, amount, type, status, the two email addresses and
 * a creation date string. Equality covers all seven fields, and hashCode folds them in the same
 * order with a multiplier of 31, so equal entries hash alike. toString lists every field by name.
 */
package app.payments;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import hashing.BooleanHasher;

import tp.AbstractUntypedDecoder;

public final class GemsTransactionHistoryEntry {
    public final String entryId;
    public final long amount;
    public final GemsTransactionType type;
    public final GemsTransactionStatus status;
    public final String recipientEmail;
    public final String senderEmail;
    public final String createdDate;

    public GemsTransactionHistoryEntry(String str, long j, GemsTransactionType gemsTransactionType, GemsTransactionStatus gemsTransactionStatus, String str2, String str3, String str4) {
        // Only id and createdDate are required; type, status and both emails may be null, and
        // equals and hashCode handle those nulls.
        AbstractUntypedDecoder.checkParameterNotNull(str, "id");
        AbstractUntypedDecoder.checkParameterNotNull(str4, "createdDate");
        this.entryId = str;
        this.amount = j;
        this.type = gemsTransactionType;
        this.status = gemsTransactionStatus;
        this.recipientEmail = str2;
        this.senderEmail = str3;
        this.createdDate = str4;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof GemsTransactionHistoryEntry)) {
            return false;
        }

        GemsTransactionHistoryEntry gemsTransactionHistoryEntry = (GemsTransactionHistoryEntry) obj;

        // Strings go through objectsEqual, while type and status are compared by reference and
        // amount numerically.
        return AbstractUntypedDecoder.objectsEqual(this.entryId, gemsTransactionHistoryEntry.entryId) && this.amount == gemsTransactionHistoryEntry.amount &&

                this.type == gemsTransactionHistoryEntry.type && this.status == gemsTransactionHistoryEntry.status && AbstractUntypedDecoder.objectsEqual(this.recipientEmail, gemsTransactionHistoryEntry.recipientEmail) && AbstractUntypedDecoder.objectsEqual(this.senderEmail, gemsTransactionHistoryEntry.senderEmail) && AbstractUntypedDecoder.objectsEqual(this.createdDate, gemsTransactionHistoryEntry.createdDate);

    }

    @Override
    public final int hashCode() {
        // entryId and createdDate are dereferenced directly, which relies on the constructor's
        // null checks for those two fields.
        int hash = this.entryId.hashCode() * 31;

        // folds the amount's hash into the running hash
        hash = BooleanHasher.combine(this.amount, hash, 31);
        // A null type or status contributes 0.
        hash = ((this.type == null ? 0 : this.type.hashCode()) + hash) * 31;
        // Each field is added and the running total is multiplied by 31 before the next field, so
        // swapping two fields changes the result.
        hash = ((this.status == null ? 0 : this.status.hashCode()) + hash) * 31;

        String str = this.recipientEmail;

        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;

        String str2 = this.senderEmail;

        hash = (hash + (str2 != null ? str2.hashCode() : 0)) * 31;

        // createdDate is added last with no further multiply.
        return this.createdDate.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GemsTransactionHistoryEntry(id=");
        sb.append(this.entryId);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", recipientEmail=");
        sb.append(this.recipientEmail);
        sb.append(", senderEmail=");
        sb.append(this.senderEmail);
        sb.append(", createdDate=");
        return w0_2.j(sb, this.createdDate, ")");
    }

}
