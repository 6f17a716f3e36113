/*
 * Holds five nullable values, bouquetCode, addonCode, subscriptionName, subscriptionPeriod and
 * totalPrice, decoded by ProductAddonSerializer. Every field may be null, but the constructor
 * insists that each was present: an element decoded as null still sets its bit, while one never
 * decoded leaves it unset. Equality and hashing cover all five fields in the constructor's order.
 */
package app.model.product;

import tp.AbstractUntypedDecoder;
import kotlinx.serialization.Serializable;
import nu.AppContextProvider;

import java.math.BigDecimal;

@Serializable
public final class ProductAddonDto {
    public static final PaginationEventBase Companion = new PaginationEventBase();
    public final String addonCode;
    public final String bouquetCode;
    public final String subscriptionName;
    public final Integer subscriptionPeriod;
    public final BigDecimal totalPrice;

    /**
     * Mask bits 1, 2, 4, 8 and 16 follow the parameter order from bouquetCode to totalPrice; 31
     * means all five.
     */
    public ProductAddonDto(int i, String bouquetCode, String addonCode, String subscriptionName, Integer subscriptionPeriod, BigDecimal totalPrice) {
        // Each decoded field sets one bit of the mask; all fields are required.
        if ((i & 31) != 31) {
            // Example: input without subscriptionPeriod yields 1|2|4|16 = 23, and 23 & 31 is not
            // 31, so construction fails here.
            AppContextProvider.throwMissingField(i, 31, ProductAddonSerializer.descriptor);
            throw null;
        }
        this.bouquetCode = bouquetCode;
        this.addonCode = addonCode;
        this.subscriptionName = subscriptionName;
        this.subscriptionPeriod = subscriptionPeriod;
        this.totalPrice = totalPrice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductAddonDto)) {
            return false;
        }
        ProductAddonDto productAddonDto = (ProductAddonDto) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.bouquetCode, productAddonDto.bouquetCode) || !AbstractUntypedDecoder.objectsEqual(this.addonCode, productAddonDto.addonCode) || !AbstractUntypedDecoder.objectsEqual(this.subscriptionName, productAddonDto.subscriptionName) || !AbstractUntypedDecoder.objectsEqual(this.subscriptionPeriod, productAddonDto.subscriptionPeriod) || !AbstractUntypedDecoder.objectsEqual(this.totalPrice, productAddonDto.totalPrice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded into a 31-multiplier chain with null as 0, and totalPrice, the last
        // term, is added without a further multiply; with all five null the result is 0.
        String bouquetCode = this.bouquetCode;
        int i = 0;
        int hashCode = (bouquetCode == null ? 0 : bouquetCode.hashCode()) * 31;
        String addonCode = this.addonCode;
        int hashCode2 = (hashCode + (addonCode == null ? 0 : addonCode.hashCode())) * 31;
        String subscriptionName = this.subscriptionName;
        int hashCode3 = (hashCode2 + (subscriptionName == null ? 0 : subscriptionName.hashCode())) * 31;
        Integer subscriptionPeriod = this.subscriptionPeriod;
        int hashCode4 = (hashCode3 + (subscriptionPeriod == null ? 0 : subscriptionPeriod.hashCode())) * 31;
        BigDecimal totalPrice = this.totalPrice;
        if (totalPrice != null) {
            i = totalPrice.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // Plain string concatenation, so null fields print as "null".
        return "ProductAddonDto(bouquetCode=" + this.bouquetCode + ", addonCode=" + this.addonCode + ", subscriptionName=" + this.subscriptionName + ", subscriptionPeriod=" + this.subscriptionPeriod + ", totalPrice=" + this.totalPrice + ")";
    }
}
