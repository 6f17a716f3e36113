/*
 * Holds four strings, acsUrl, redirectUrl, transactionId and paReq, as an immutable serializable
 * value. Construction requires a mask showing all four were decoded. Equals, hashCode and toString
 * cover the same four fields in that order.
 */
package payment;

import fields.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ThreeDSecureDto {
    public static final ThreeDSecureDtoCompanion Companion = new ThreeDSecureDtoCompanion();
    public final String acsUrl;
    public final String paReq;
    public final String redirectUrl;
    public final String transactionId;

    /**
     * Only the low four bits of seen0 are tested, so 15 or 31 passes. A value such as 7, with bit
     * 8 clear, takes the failure branch and never returns normally.
     */
    public ThreeDSecureDto(int seen0, String acsUrl, String redirectUrl, String transactionId, String paReq) {
        // all four fields are required
        if (15 != (seen0 & 15)) {
            nu.f0_2.G0(seen0, 15, ThreeDSecureDtoSerializer.descriptor);
            throw null;
        }
        this.acsUrl = acsUrl;
        this.redirectUrl = redirectUrl;
        this.transactionId = transactionId;
        this.paReq = paReq;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreeDSecureDto)) {
            return false;
        }
        ThreeDSecureDto threeDSecureDto = (ThreeDSecureDto) obj;
        return Intrinsics.areEqual(this.acsUrl, threeDSecureDto.acsUrl) && Intrinsics.areEqual(this.redirectUrl, threeDSecureDto.redirectUrl) && Intrinsics.areEqual(this.transactionId, threeDSecureDto.transactionId) && Intrinsics.areEqual(this.paReq, threeDSecureDto.paReq);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which goes through Intrinsics.areEqual, this calls hashCode on acsUrl and
        // paReq directly, so either being null throws NullPointerException. redirectUrl and
        // transactionId go through HashUtils.combine.
        return this.paReq.hashCode() + HashUtils.combine(this.transactionId, HashUtils.combine(this.redirectUrl, this.acsUrl.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ThreeDSecureDto(acsUrl=" + this.acsUrl + ", redirectUrl=" + this.redirectUrl + ", transactionId=" + this.transactionId + ", paReq=" + this.paReq + ")";
    }
}
