/*
 * Cart form with exactly one product. It holds that product's CartProductInfo, a cart hash code,
 * an optional exchange rate and the flag for earning discount points, and it returns the last two
 * directly for the CartInfo queries. CartInfo reads singleProductCartProductInfo and cartHashCode
 * from it.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import java.math.BigDecimal;

public final class CartSingleProduct extends CartInfo {
    public final CartProductInfo singleProductCartProductInfo;
    public final int cartHashCode;
    public final BigDecimal discountPointsExchangeRate;
    public final boolean canEarnDiscountPoints;

    /**
     * cartProductInfo is stored without a check, but hashCode dereferences it, so it must be
     * non-null before this object is hashed. bigDecimal may be null.
     */
    public CartSingleProduct(CartProductInfo cartProductInfo, int cartHashCode, BigDecimal bigDecimal, boolean canEarnDiscountPoints) {
        this.singleProductCartProductInfo = cartProductInfo;
        this.cartHashCode = cartHashCode;
        this.discountPointsExchangeRate = bigDecimal;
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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartSingleProduct)) {
            return false;
        }
        CartSingleProduct cartSingleProduct = (CartSingleProduct) obj;
        // The product info and the rate are compared through tp.d_2.a0, and the int and the
        // boolean with ==.
        return tp.d_2.a0(this.singleProductCartProductInfo, cartSingleProduct.singleProductCartProductInfo) && this.cartHashCode == cartSingleProduct.cartHashCode && tp.d_2.a0(this.discountPointsExchangeRate, cartSingleProduct.discountPointsExchangeRate) && this.canEarnDiscountPoints == cartSingleProduct.canEarnDiscountPoints;
    }

    @Override
    public int hashCode() {
        // The running hash starts at singleProductCartProductInfo.hashCode() times 31 and is
        // passed with cartHashCode and 31 to w0_2.a. The rate's hash (0 if null) is added, the
        // total is multiplied by 31, and Boolean.hashCode of the flag is added.
        int a = w0_2.a(this.cartHashCode, this.singleProductCartProductInfo.hashCode() * 31, 31);
        BigDecimal bigDecimal = this.discountPointsExchangeRate;
        return Boolean.hashCode(this.canEarnDiscountPoints) + ((a + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "CartSingleProduct(singleProductCartProductInfo=" + this.singleProductCartProductInfo + ", cartHashCode=" + this.cartHashCode + ", discountPointsExchangeRate=" + this.discountPointsExchangeRate + ", canEarnDiscountPoints=" + this.canEarnDiscountPoints + ")";
    }
}
