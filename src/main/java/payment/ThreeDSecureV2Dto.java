/*
 * Immutable serializable holder for six nullable strings, built by ThreeDSecureV2DtoSerializer
 * through the mask constructor. The constructor insists every field was present in the input, even
 * though each value may be null, and equals, hashCode and toString all cover the six fields in
 * declaration order.
 */
package payment;

import kotlinx.serialization.Serializable;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;

@Serializable
public final class ThreeDSecureV2Dto {
    public static final ThreeDSecureV2DtoCompanion Companion = new ThreeDSecureV2DtoCompanion();
    public final String acsUrl;
    public final String creq;
    public final String sessionData;
    public final String transactionId;
    public final String txId;
    public final String tdsMethodContent;

    public ThreeDSecureV2Dto(int seen1, String acsUrl, String creq, String sessionData, String transactionId, String txId, String tdsMethodContent) {
        // 63 is six set bits, one per field: acsUrl 1, creq 2, sessionData 4, transactionId 8,
        // txId 16, tdsMethodContent 32. Input lacking tdsMethodContent gives 31 & 63 = 31 and
        // fails, while an explicit null still sets the bit.
        if (63 != (seen1 & 63)) {
            AppContextProvider.throwMissingField(seen1, 63, ThreeDSecureV2DtoSerializer.descriptor);
            // Ensures construction ends here even if the helper returns.
            throw null;
        }
        this.acsUrl = acsUrl;
        this.creq = creq;
        this.sessionData = sessionData;
        this.transactionId = transactionId;
        this.txId = txId;
        this.tdsMethodContent = tdsMethodContent;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThreeDSecureV2Dto)) return false;
        ThreeDSecureV2Dto threeDSecureV2Dto = (ThreeDSecureV2Dto)o;
        if (!AbstractUntypedDecoder.objectsEqual(this.acsUrl, threeDSecureV2Dto.acsUrl)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.creq, threeDSecureV2Dto.creq)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.sessionData, threeDSecureV2Dto.sessionData)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.transactionId, threeDSecureV2Dto.transactionId)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.txId, threeDSecureV2Dto.txId)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.tdsMethodContent, threeDSecureV2Dto.tdsMethodContent)) return false;
        return true;
    }

    public final int hashCode() {
        // Handles nulls by counting them as 0. Each step multiplies the running value by 31 before
        // adding, so with only txId set the result is txId's hash times 31.
        int n = this.acsUrl != null ? this.acsUrl.hashCode() : 0;
        n = n * 31 + (this.creq != null ? this.creq.hashCode() : 0);
        n = n * 31 + (this.sessionData != null ? this.sessionData.hashCode() : 0);
        n = n * 31 + (this.transactionId != null ? this.transactionId.hashCode() : 0);
        n = n * 31 + (this.txId != null ? this.txId.hashCode() : 0);
        n = n * 31 + (this.tdsMethodContent != null ? this.tdsMethodContent.hashCode() : 0);
        return n;
    }

    public final String toString() {
        // Null fields print as the text null, since StringBuilder.append of a null String writes
        // "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ThreeDSecureV2Dto(acsUrl=").append(this.acsUrl);
        stringBuilder.append(", creq=").append(this.creq);
        stringBuilder.append(", sessionData=").append(this.sessionData);
        stringBuilder.append(", transactionId=").append(this.transactionId);
        stringBuilder.append(", txId=").append(this.txId);
        stringBuilder.append(", tdsMethodContent=").append(this.tdsMethodContent);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
