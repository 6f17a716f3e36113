/*
 * Describes one product in a buy-now purchase: product and bundle ids, an optional quantity and
 * user-entered amount, the recipient identifier, and optional recipient extras as an object or as
 * a raw map. All fields are final. equals compares all seven fields pairwise through tp.d_2.a0,
 * hashCode folds the same seven in constructor order, and toString lists them in that order.
 */
package app.model;

import java.math.BigDecimal;
import java.util.Map;
import fields.HashUtils;

public final class BuyNowProductInfo {
    public final String productId;
    public final String productBundleId;
    public final Integer quantity;
    public final BigDecimal userInputAmount;
    public final String recipientIdentifier;
    public final RecipientExtraInfo recipientExtraInfo;
    /**
     * Raw Map with no key or value types. Hashing uses the map's own hashCode, and a null map adds
     * 0.
     */
    public final Map multiInputRecipientExtraInfo;

    /**
     * Only productId, productBundleId and recipientIdentifier are passed to tp.d_2.s0. The other
     * four arguments are stored as given and may be null, and hashCode and toString allow for
     * that.
     */
    public BuyNowProductInfo(String productId, String productBundleId, Integer quantity, BigDecimal userInputAmount, String recipientIdentifier, RecipientExtraInfo recipientExtraInfo, Map multiInputRecipientExtraInfo) {
        tp.d_2.s0(productId, "productId");
        tp.d_2.s0(productBundleId, "productBundleId");
        tp.d_2.s0(recipientIdentifier, "recipientIdentifier");
        this.productId = productId;
        this.productBundleId = productBundleId;
        this.quantity = quantity;
        this.userInputAmount = userInputAmount;
        this.recipientIdentifier = recipientIdentifier;
        this.recipientExtraInfo = recipientExtraInfo;
        this.multiInputRecipientExtraInfo = multiInputRecipientExtraInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BuyNowProductInfo)) {
            return false;
        }
        BuyNowProductInfo buyNowProductInfo = (BuyNowProductInfo) obj;
        return tp.d_2.a0(this.productId, buyNowProductInfo.productId) && tp.d_2.a0(this.productBundleId, buyNowProductInfo.productBundleId) && tp.d_2.a0(this.quantity, buyNowProductInfo.quantity) && tp.d_2.a0(this.userInputAmount, buyNowProductInfo.userInputAmount) && tp.d_2.a0(this.recipientIdentifier, buyNowProductInfo.recipientIdentifier) && tp.d_2.a0(this.recipientExtraInfo, buyNowProductInfo.recipientExtraInfo) && tp.d_2.a0(this.multiInputRecipientExtraInfo, buyNowProductInfo.multiInputRecipientExtraInfo);
    }

    @Override
    public int hashCode() {
        // The hash starts from productId.hashCode() times 31, so productId must be non-null here.
        // productBundleId, and later recipientIdentifier, are passed to HashUtils.combineHash
        // together with the running value and 31.
        int hashCode = HashUtils.combineHash(this.productBundleId, this.productId.hashCode() * 31, 31);
        Integer num = this.quantity;
        // A null quantity, amount, extra-info object or map adds 0. Each step then multiplies by
        // 31 before the next field, so the same hash placed in a different field gives a different
        // total.
        int hashCode2 = (hashCode + (num == null ? 0 : num.hashCode())) * 31;
        BigDecimal bigDecimal = this.userInputAmount;
        int hashCode3 = HashUtils.combineHash(this.recipientIdentifier, (hashCode2 + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31, 31);
        RecipientExtraInfo extraInfo = this.recipientExtraInfo;
        int hashCode4 = (hashCode3 + (extraInfo == null ? 0 : extraInfo.hashCode())) * 31;
        Map map = this.multiInputRecipientExtraInfo;
        return hashCode4 + (map != null ? map.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("BuyNowProductInfo(productId=");
        sb.append(this.productId);
        sb.append(", productBundleId=");
        sb.append(this.productBundleId);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", userInputAmount=");
        sb.append(this.userInputAmount);
        sb.append(", recipientIdentifier=");
        sb.append(this.recipientIdentifier);
        sb.append(", recipientExtraInfo=");
        sb.append(this.recipientExtraInfo);
        sb.append(", multiInputRecipientExtraInfo=");
        sb.append(this.multiInputRecipientExtraInfo);
        sb.append(")");
        return sb.toString();
    }
}
