/*
 * Immutable page of transaction history with the current page number, a flag for whether more
 * pages exist and the list of CdpTransactionEntryPointDto on this page. Its only constructor takes
 * the serializer's seen mask and requires all three fields. Its argument order (currentPage,
 * transactions, hasNext) differs from the descriptor order (currentPage, hasNext, transactions).
 * $childSerializers supplies the list serializer used for transactions.
 */
package network.cdp;



import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import nu.f0_2;

@Serializable
public final class CdpTransactionHistoryResponseDto {
    public final int currentPage;
    public final boolean hasNext;
    public final List<CdpTransactionEntryPointDto> transactions;
    public static final CdpTransactionHistoryResponseDtoCompanion Companion = new CdpTransactionHistoryResponseDtoCompanion();
    /**
     * Indexed like the descriptor. Only slot 2 (transactions) is filled, with an
     * ArrayListSerializer over the entry serializer.
     */
    public static final KSerializer[] $childSerializers = new KSerializer[]{(KSerializer)null, (KSerializer)null, (KSerializer)(new kotlinx.serialization.internal.ArrayListSerializer((KSerializer)CdpTransactionEntryPointDtoSerializer.INSTANCE))};

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CdpTransactionHistoryResponseDto)) {
                return false;
            } else {
                CdpTransactionHistoryResponseDto dto = (CdpTransactionHistoryResponseDto)other;
                if (this.currentPage != dto.currentPage) {
                    return false;
                } else if (this.hasNext != dto.hasNext) {
                    return false;
                } else {
                    // List equality compares entries element by element in order.
                    return Intrinsics.areEqual(this.transactions, dto.transactions);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Example: currentPage 2, hasNext true and an empty list give ((2*31)+1)*31 + 1 = 1954,
        // since an empty list hashes to 1.
        int result = Integer.hashCode(this.currentPage);
        result = result * 31;
        // A boolean adds 1 for true and 0 for false.
        int hasNextHash = this.hasNext ? 1 : 0;

        return ((result + hasNextHash) * 31) + this.transactions.hashCode();
    }

    @Override
    public String toString() {
        return "CdpTransactionHistoryResponseDto(currentPage=" + this.currentPage + ", hasNext=" + this.hasNext + ", transactions=" + this.transactions + ")";
    }

    /**
     * The parameters are not in descriptor order, so a caller must pass transactions before
     * hasNext.
     */
    public CdpTransactionHistoryResponseDto(int seen, int currentPage, List transactions, boolean hasNext) {
        // all three fields are required
        if (7 != (seen & 7)) {
            f0_2.G0(seen, 7, CdpTransactionHistoryResponseDtoSerializer.descriptor);
            // throw null raises a NullPointerException if G0 returns, so a page with a field
            // missing is never built.
            throw null;
        }

        this.currentPage = currentPage;
        this.hasNext = hasNext;
        this.transactions = transactions;
    }
}
