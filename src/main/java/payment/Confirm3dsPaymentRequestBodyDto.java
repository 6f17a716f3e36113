/*
 * Immutable serializable pair of two required strings, transactionId and txId, with value-based
 * equality. It is built either by Confirm3dsPaymentRequestBodyDtoSerializer, which passes a
 * presence bit mask to the first constructor, or directly through the two-string constructor,
 * which runs argument null checks instead.
 */
package payment;

import kotlinx.serialization.Serializable;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class Confirm3dsPaymentRequestBodyDto {
    public static final Confirm3dsPaymentRequestBodyDtoCompanion Companion = new Confirm3dsPaymentRequestBodyDtoCompanion();
    public final String transactionId;
    public final String txId;

    public Confirm3dsPaymentRequestBodyDto(int seen1, String transactionId, String txId) {
        // seen1 carries one bit per decoded field: 1 for transactionId and 2 for txId. Both bits
        // must be set, so a mask of 1 (txId absent) gives 1 & 3 = 1 and construction fails.
        if (3 != (seen1 & 3)) {
            AppContextProvider.throwMissingField(seen1, 3, Confirm3dsPaymentRequestBodyDtoSerializer.descriptor);
            // Guarantees the constructor cannot complete normally here even if the helper call
            // returns.
            throw null;
        }
        this.transactionId = transactionId;
        this.txId = txId;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Confirm3dsPaymentRequestBodyDto)) return false;
        Confirm3dsPaymentRequestBodyDto confirm3dsPaymentRequestBodyDto = (Confirm3dsPaymentRequestBodyDto)o;
        if (!AbstractUntypedDecoder.objectsEqual(this.transactionId, confirm3dsPaymentRequestBodyDto.transactionId)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.txId, confirm3dsPaymentRequestBodyDto.txId)) return false;
        return true;
    }

    public final int hashCode() {
        // Calls hashCode on both fields directly, so it relies on neither being null; the result
        // is the transactionId hash times 31 plus the txId hash.
        int n = this.transactionId.hashCode();
        n = n * 31 + this.txId.hashCode();
        return n;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Confirm3dsPaymentRequestBodyDto(transactionId=").append(this.transactionId);
        stringBuilder.append(", txId=").append(this.txId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public Confirm3dsPaymentRequestBodyDto(String transactionId, String txId) {
        AbstractUntypedDecoder.checkParameterNotNull(transactionId, "transactionId");
        AbstractUntypedDecoder.checkParameterNotNull(txId, "txId");
        this.transactionId = transactionId;
        this.txId = txId;
    }
}
