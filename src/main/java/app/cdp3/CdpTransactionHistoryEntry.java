/*
 * One history row, holding an id, a long amount, a CdpTransactionType source, a
 * CdpTransactionStatus and a creation date string. equals and hashCode both use all five fields,
 * with source and status compared by reference.
 */
package app.cdp3;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import hashing.BooleanHasher;

import runtime.Intrinsics;

public final class CdpTransactionHistoryEntry {

    public final String id;
    public final long amount;
    public final CdpTransactionType source;
    public final CdpTransactionStatus status;
    public final String createdDate;

    /**
     * The argument order (amount, source, status, id, createdDate) differs from the field order,
     * so positional callers must follow this list. Only id and createdDate go through
     * checkParameterIsNotNull; source and status are stored unchecked.
     */
    public CdpTransactionHistoryEntry(long amount, CdpTransactionType source, CdpTransactionStatus status, String id, String createdDate) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(createdDate, "createdDate");
        this.id = id;
        this.amount = amount;
        this.source = source;
        this.status = status;
        this.createdDate = createdDate;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CdpTransactionHistoryEntry)) {
            return false;
        } else {
            CdpTransactionHistoryEntry that = (CdpTransactionHistoryEntry)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (this.amount != that.amount) {
                return false;
            } else if (this.source != that.source) {
                return false;
            } else if (this.status != that.status) {
                return false;
            } else {
                return Intrinsics.areEqual(this.createdDate, that.createdDate);
            }
        }
    }

    public int hashCode() {
        int idHash = this.id.hashCode();
        int result = BooleanHasher.hashLong(this.amount, idHash * 31, 31);
        // source and status are dereferenced here, so hashCode throws NullPointerException if
        // either is null; each step multiplies by 31 before adding the next field's hash.
        result = (result + this.source.hashCode()) * 31;
        return (result + this.status.hashCode()) * 31 + this.createdDate.hashCode();
    }

    public String toString() {
        return w0_2.j(new StringBuilder("CdpTransactionHistoryEntry(id=").append(this.id).append(", amount=").append(this.amount)
                .append(", source=").append(this.source).append(", status=").append(this.status).append(", createdDate="), this.createdDate, ")");
    }
}
