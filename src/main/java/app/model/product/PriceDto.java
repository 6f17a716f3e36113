/*
 * Holds four nullable BigDecimal amounts, percentFee, fixedFee, maxFee and localExchangeRate, as
 * decoded by ServiceFeeDetailsSerializer, whose singleton the companion returns. Any of the four
 * may be null, yet the constructor requires that each one was present in the input. equals and
 * hashCode treat null as a value of its own, and toString labels the output with the name used in
 * the serializer's descriptor.
 */
package app.model.product;

import tp.AbstractUntypedDecoder;
import kotlinx.serialization.Serializable;
import nu.AppContextProvider;

import java.math.BigDecimal;

@Serializable
public final class PriceDto {
    public static final ServiceFeeDetailsCompanion Companion = new ServiceFeeDetailsCompanion();
    public final BigDecimal fixedFee;
    public final BigDecimal localExchangeRate;
    public final BigDecimal maxFee;
    public final BigDecimal percentFee;

    /**
     * Bits 1, 2, 4 and 8 mark percentFee, fixedFee, maxFee and localExchangeRate; 15 means all
     * four arrived, even if some arrived as null.
     */
    public PriceDto(int i, BigDecimal percentFee, BigDecimal fixedFee, BigDecimal maxFee, BigDecimal localExchangeRate) {
        // Each decoded field sets one bit of the mask; all fields are required.
        if ((i & 15) != 15) {
            AppContextProvider.throwMissingField(i, 15, ServiceFeeDetailsSerializer.descriptor);
            throw null;
        }
        this.percentFee = percentFee;
        this.fixedFee = fixedFee;
        this.maxFee = maxFee;
        this.localExchangeRate = localExchangeRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PriceDto)) {
            return false;
        }
        PriceDto priceDto = (PriceDto) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.percentFee, priceDto.percentFee) || !AbstractUntypedDecoder.objectsEqual(this.fixedFee, priceDto.fixedFee) || !AbstractUntypedDecoder.objectsEqual(this.maxFee, priceDto.maxFee) || !AbstractUntypedDecoder.objectsEqual(this.localExchangeRate, priceDto.localExchangeRate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain with null counted as 0, so an instance with all four null hashes
        // to 0; BigDecimal.hashCode depends on scale, so 1.0 and 1.00 give different hashes.
        BigDecimal percentFee = this.percentFee;
        int i = 0;
        int hashCode = (percentFee == null ? 0 : percentFee.hashCode()) * 31;
        BigDecimal fixedFee = this.fixedFee;
        int hashCode2 = (hashCode + (fixedFee == null ? 0 : fixedFee.hashCode())) * 31;
        BigDecimal maxFee = this.maxFee;
        int hashCode3 = (hashCode2 + (maxFee == null ? 0 : maxFee.hashCode())) * 31;
        BigDecimal localExchangeRate = this.localExchangeRate;
        if (localExchangeRate != null) {
            i = localExchangeRate.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        return "ServiceFeeDetailsDto(percentFee=" + this.percentFee + ", fixedFee=" + this.fixedFee + ", maxFee=" + this.maxFee + ", localExchangeRate=" + this.localExchangeRate + ")";
    }
}
