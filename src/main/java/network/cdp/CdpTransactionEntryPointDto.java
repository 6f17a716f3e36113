/*
 * Serializable transaction-history entry: a numeric id and amount, plus source, status and
 * creation date as strings. CdpTransactionEntryPointDtoSerializer builds instances and passes a
 * five-bit mask of the fields it read. The constructor accepts only a complete mask. equals checks
 * the fields one by one, and hashCode chains the same five fields with factor 31.
 */
package network.cdp;

import hashing.BooleanHasher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import fields.HashUtils;

@Serializable
public final class CdpTransactionEntryPointDto {
    public static final CdpTransactionEntryPointDtoCompanion Companion = new CdpTransactionEntryPointDtoCompanion();
    public final long id;

    public final long amount;
    /**
     * The strings are stored as read; nothing here parses the date or checks the source or status
     * values.
     */
    public final String createdDate;

    public final String source;
    public final String status;

    /**
     * The parameter order differs from the field declaration order: createdDate comes last,
     * matching its serial index 4. The mask bits are 1 id, 2 amount, 4 source, 8 status and 16
     * createdDate.
     */
    public CdpTransactionEntryPointDto(int seen, long id, long amount, String source, String status, String createdDate) {
        // All five fields are required
        if ((seen & 0x1F) != 31) {
            // For example, an entry without status gives seen = 1 + 2 + 4 + 16 = 23. 23 & 0x1F is
            // 23, not 31, so the missing-field exception is thrown.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, CdpTransactionEntryPointDtoSerializer.descriptor);
            // throwMissingFieldException always throws; this line only ends the branch so the
            // final fields are never left unassigned.
            throw null;
        }
        this.id = id;
        this.amount = amount;
        this.source = source;
        this.status = status;
        this.createdDate = createdDate;
    }

    @Override
    public String toString() {
        return "GetCdpTransactionHistoryEntryPointDto(id=" + this.id + ", amount=" + this.amount + ", source=" + this.source + ", status=" + this.status + ", createdDate=" + this.createdDate + ")";
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = BooleanHasher.hashLong(this.amount, result, 31);
        result = HashUtils.hashString(this.source, result, 31);
        result = HashUtils.hashString(this.status, result, 31);
        // createdDate is dereferenced with no null check. The serializer reads it with
        // decodeStringElement, so decoded instances hold a string here.
        return result + this.createdDate.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CdpTransactionEntryPointDto)) {
            return false;
        }
        CdpTransactionEntryPointDto cdpTransactionHistoryEntryPointDto = (CdpTransactionEntryPointDto) other;
        if (this.id != cdpTransactionHistoryEntryPointDto.id) {
            return false;
        }
        if (this.amount != cdpTransactionHistoryEntryPointDto.amount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, cdpTransactionHistoryEntryPointDto.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, cdpTransactionHistoryEntryPointDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdDate, cdpTransactionHistoryEntryPointDto.createdDate)) {
            return false;
        }
        return true;
    }
}
