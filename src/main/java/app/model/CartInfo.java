/*
 * Base for cart shapes. Each subclass answers the discount-point queries itself, and two shared
 * accessors pick their result by testing the concrete type.
 */
package app.model;

import java.math.BigDecimal;

public abstract class CartInfo {
    public abstract boolean canEarnDiscountPoints();

    public abstract BigDecimal getDiscountPointsExchangeRate();

    /**
     * Returns null for BuyNow and the boxed cartHashCode for either cart subclass. A subclass not
     * tested here reaches the throw below.
     */
    public final Integer getCartHashCode() {
        if (this instanceof BuyNow) {
            return null;
        }
        if (this instanceof CartMultipleProducts) {
            return Integer.valueOf(((CartMultipleProducts) this).cartHashCode);
        }
        if (this instanceof CartSingleProduct) {
            return Integer.valueOf(((CartSingleProduct) this).cartHashCode);
        }
        // every subclass is handled above
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /**
     * Returns the single product's bundle id for BuyNow and CartSingleProduct.
     * CartMultipleProducts gets null, because it has no one item whose id could be returned.
     */
    public final String getCartItemId() {
        if (this instanceof BuyNow) {
            return ((BuyNow) this).buyNowProductInfo.productBundleId;
        }
        if (this instanceof CartMultipleProducts) {
            return null;
        }
        if (this instanceof CartSingleProduct) {
            return ((CartSingleProduct) this).singleProductCartProductInfo.productBundleId;
        }
        // every subclass is handled above
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
