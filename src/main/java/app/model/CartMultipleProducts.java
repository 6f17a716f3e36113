/*
 * Cart form with several products. It holds a cart hash code, an optional discount-points exchange
 * rate, the CartProductInfo item list and a flag for whether points can be earned, and it answers
 * the CartInfo queries straight from these fields.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class CartMultipleProducts extends CartInfo {
    public final int cartHashCode;
    public final BigDecimal discountPointsExchangeRate;
    public final List<CartProductInfo> cartItems;
    public final boolean canEarnDiscountPoints;

    /**
     * The ArrayList reference is stored as cartItems without copying, so later changes made
     * through the caller's reference show up here. bigDecimal may be null.
     */
    public CartMultipleProducts(int cartHashCode, BigDecimal bigDecimal, ArrayList arrayList, boolean canEarnDiscountPoints) {
        this.cartHashCode = cartHashCode;
        this.discountPointsExchangeRate = bigDecimal;
        this.cartItems = arrayList;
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
        if (!(obj instanceof CartMultipleProducts)) {
            return false;
        }
        CartMultipleProducts cartMultipleProducts = (CartMultipleProducts) obj;
        // The two primitives are compared with ==. The rate and the item list go through
        // tp.d_2.a0.
        return this.cartHashCode == cartMultipleProducts.cartHashCode && tp.d_2.a0(this.discountPointsExchangeRate, cartMultipleProducts.discountPointsExchangeRate) && tp.d_2.a0(this.cartItems, cartMultipleProducts.cartItems) && this.canEarnDiscountPoints == cartMultipleProducts.canEarnDiscountPoints;
    }

    @Override
    public int hashCode() {
        // The running hash starts at cartHashCode times 31. The rate then adds its hash, or 0 when
        // null, and is scaled by 31. That value goes with cartItems and 31 into w0_2.c, and
        // Boolean.hashCode of the flag is added last.
        int hashCode = Integer.hashCode(this.cartHashCode) * 31;
        BigDecimal bigDecimal = this.discountPointsExchangeRate;
        return Boolean.hashCode(this.canEarnDiscountPoints) + w0_2.c(this.cartItems, (hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31, 31);
    }

    @Override
    public String toString() {
        return "CartMultipleProducts(cartHashCode=" + this.cartHashCode + ", discountPointsExchangeRate=" + this.discountPointsExchangeRate + ", cartItems=" + this.cartItems + ", canEarnDiscountPoints=" + this.canEarnDiscountPoints + ")";
    }
}
