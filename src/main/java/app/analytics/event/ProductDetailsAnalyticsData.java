/*
 * Immutable record of one product line for analytics: price, currency, discount, identifiers,
 * names and quantity. The constructor rejects nulls in the five core fields, and discount and
 * promotionName may be null. equals compares all nine fields. hashCode folds the same fields, in
 * the same order, through shared hash helpers, and toString prints them in that order.
 */
package app.analytics.event;

import java.math.BigDecimal;

import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import app.lambdas.HashHelper;

public final class ProductDetailsAnalyticsData {
    public final BigDecimal price;
    public final String currency;
    public final BigDecimal discount;
    public final String productId;
    public final String productName;
    public final int quantity;
    public final String bundleName;
    public final String promotionId;
    public final String promotionName;

    /**
     * The parameter order differs from the field order, so callers must pass quantity first and
     * price last.
     */
    public ProductDetailsAnalyticsData(int quantity, String productName, String productId,
                                       String bundleName, String promotionName,
                                       String currency, BigDecimal discount, BigDecimal price) {
        // productName, productId, bundleName, currency and price must be non-null; discount and
        // promotionName are not checked and may be null.
        AbstractUntypedDecoder.checkParameterNotNull(productName, "productName");
        AbstractUntypedDecoder.checkParameterNotNull(productId, "productId");
        AbstractUntypedDecoder.checkParameterNotNull(bundleName, "bundleName");
        AbstractUntypedDecoder.checkParameterNotNull(currency, "currency");
        AbstractUntypedDecoder.checkParameterNotNull(price, "price");
        this.productName = productName;
        this.productId = productId;
        this.bundleName = bundleName;
        this.discount = discount;
        this.promotionName = promotionName;
        this.promotionId = "";
        this.currency = currency;
        this.price = price;
        this.quantity = quantity;
    }

    /**
     * The reference fields go through objectsEqual and quantity is compared as an int, so two
     * records with equal strings but different quantities are unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductDetailsAnalyticsData)) {
            return false;
        }
        ProductDetailsAnalyticsData that = (ProductDetailsAnalyticsData) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.productName, that.productName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.productId, that.productId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.bundleName, that.bundleName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.discount, that.discount)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promotionName, that.promotionName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promotionId, that.promotionId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.currency, that.currency)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.price, that.price)) {
            return false;
        }
        return this.quantity == that.quantity;
    }

    public int hashCode() {
        // productName is dereferenced directly, which is valid only because the constructor
        // rejects a null value.
        int result = this.productName.hashCode() * 31;
        // Strings go through HashUtils.combineHash, and the BigDecimal discount and price go
        // through HashHelper.mixHash. Each call takes the running result and the multiplier 31,
        // keeping the same field order as equals.
        result = HashUtils.combineHash(this.productId, result, 31);
        result = HashUtils.combineHash(this.bundleName, result, 31);
        result = HashHelper.mixHash(this.discount, result, 31);
        result = HashUtils.combineHash(this.promotionName, result, 31);
        result = HashUtils.combineHash(this.promotionId, result, 31);
        result = HashUtils.combineHash(this.currency, result, 31);
        result = HashHelper.mixHash(this.price, result, 31);
        // Integer.hashCode returns the int itself and it is added last without a multiplier, so
        // quantity 3 raises the folded result by exactly 3.
        return Integer.hashCode(this.quantity) + result;
    }

    /**
     * Fields appear in the same order equals checks them, with null shown for a missing discount
     * or promotionName.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductDetailsAnalyticsData(productName=");
        sb.append(this.productName);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", bundleName=");
        sb.append(this.bundleName);
        sb.append(", discount=");
        sb.append(this.discount);
        sb.append(", promotionName=");
        sb.append(this.promotionName);
        sb.append(", promotionId=");
        sb.append(this.promotionId);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(")");
        return sb.toString();
    }
}
