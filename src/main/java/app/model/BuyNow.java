/*
 * Cart info built around one BuyNowProductInfo, an optional exchange rate for discount points and
 * a flag for whether points can be earned. The two CartInfo overrides return the stored rate and
 * flag unchanged. equals, hashCode and toString cover all three fields.
 */
package app.model;

import java.math.BigDecimal;
import com.google.crypto.tink.shaded.protobuf.w0_2;
import util.Checks;

public final class BuyNow extends CartInfo {
    public final BuyNowProductInfo buyNowProductInfo;
    public final BigDecimal discountPointsExchangeRate;
    public final boolean canEarnDiscountPoints;

    public BuyNow(BuyNowProductInfo buyNowProductInfo, BigDecimal discountPointsExchangeRate, boolean canEarnDiscountPoints) {
        this.buyNowProductInfo = buyNowProductInfo;
        this.discountPointsExchangeRate = discountPointsExchangeRate;
        this.canEarnDiscountPoints = canEarnDiscountPoints;
    }

    @Override
    public final boolean canEarnDiscountPoints() {
        return this.canEarnDiscountPoints;
    }

    @Override
    public final BigDecimal getDiscountPointsExchangeRate() {
        return this.discountPointsExchangeRate;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyNow)) {
            return false;
        }
        BuyNow buyNow = (BuyNow) obj;
        if (!Checks.areEqual(this.buyNowProductInfo, buyNow.buyNowProductInfo) || !Checks.areEqual(this.discountPointsExchangeRate, buyNow.discountPointsExchangeRate) || this.canEarnDiscountPoints != buyNow.canEarnDiscountPoints) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // buyNowProductInfo is hashed with no null guard, while a null rate adds 0. BigDecimal
        // hashing depends on scale, so rates of 1.0 and 1.00 hash differently. For example, a
        // product hash of 1, a null rate and canEarn true give (31 + 0) * 31 + 1231 = 2192.
        int hashCode = this.buyNowProductInfo.hashCode() * 31;
        BigDecimal exchangeRate = this.discountPointsExchangeRate;
        return Boolean.hashCode(this.canEarnDiscountPoints) + ((hashCode + (exchangeRate == null ? 0 : exchangeRate.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("BuyNow(buyNowProductInfo=");
        builder.append(this.buyNowProductInfo);
        builder.append(", discountPointsExchangeRate=");
        builder.append(this.discountPointsExchangeRate);
        builder.append(", canEarnDiscountPoints=");
        return w0_2.l(builder, this.canEarnDiscountPoints, ")");
    }
}
