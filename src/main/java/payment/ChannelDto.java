/*
 * Holds one payment channel as an immutable serializable value: a numeric id plus six strings for
 * name, code, currency code and symbol, payment method and image location. The constructor takes a
 * mask of decoded fields and does not finish unless all seven are present. Equals, hashCode and
 * toString all cover the same seven fields.
 */
package payment;

import fields.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ChannelDto {
    public static final ChannelDtoCompanion Companion = new ChannelDtoCompanion();
    public final String code;
    public final String currencyCode;
    public final String currencySymbol;
    public final long id;
    public final String imageLocation;
    public final String name;
    public final String paymentMethod;

    /**
     * Only the low seven bits of seen0 are tested, so 127 or 255 passes. A value such as 63, with
     * the 64 bit clear, takes the failure branch, and the constructor never returns normally.
     */
    public ChannelDto(int seen0, long id, String name, String code, String currencyCode, String currencySymbol, String paymentMethod, String imageLocation) {
        // all seven fields are required
        if (127 != (seen0 & 127)) {
            nu.f0_2.G0(seen0, 127, ChannelDtoSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.code = code;
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
        this.paymentMethod = paymentMethod;
        this.imageLocation = imageLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelDto)) {
            return false;
        }
        ChannelDto channelDto = (ChannelDto) obj;
        // The long id is compared by value first; the strings go through Intrinsics.areEqual,
        // which treats two nulls as equal instead of throwing.
        return this.id == channelDto.id && Intrinsics.areEqual(this.name, channelDto.name) && Intrinsics.areEqual(this.code, channelDto.code) && Intrinsics.areEqual(this.currencyCode, channelDto.currencyCode) && Intrinsics.areEqual(this.currencySymbol, channelDto.currencySymbol) && Intrinsics.areEqual(this.paymentMethod, channelDto.paymentMethod) && Intrinsics.areEqual(this.imageLocation, channelDto.imageLocation);
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) * 31 and feeds name, then code, through HashUtils.combine,
        // in the same field order that equals uses.
        int codeHash = HashUtils.combine(this.code, HashUtils.combine(this.name, Long.hashCode(this.id) * 31, 31), 31);
        String str = this.currencyCode;
        // Each remaining string adds its hash, or 0 when null, and the running sum is scaled by 31
        // except after the last field. With those four all null, the result is codeHash * 29791,
        // which is 31 cubed.
        int currencyCodeHash = (codeHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.currencySymbol;
        int currencySymbolHash = (currencyCodeHash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.paymentMethod;
        int paymentMethodHash = (currencySymbolHash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.imageLocation;
        return paymentMethodHash + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelDto(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(", paymentMethod=");
        sb.append(this.paymentMethod);
        sb.append(", imageLocation=");
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(sb, this.imageLocation, ")");
    }
}
