/*
 * Holds one cart product line: two ids, a required int quantity and a nullable original price,
 * with equality, hashing and text over those four fields. CartProductInfoEntitySerializer decodes
 * through the mask constructor, which requires bits 0 to 3, and other callers use the plain
 * constructor.
 */
package app.payment2;

import kotlinx.serialization.Serializable;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.math.BigDecimal;

@Serializable
public final class CartProductInfoEntity {

    public static final CartProductInfoEntityCompanion Companion = new CartProductInfoEntityCompanion();

    public final String productId;
    public final String productBundleId;
    public final int quantity;
    public final BigDecimal originalPrice;

    /**
     * seen must have all four low bits set (mask 15). For example, a payload without quantity
     * gives seen = 11 (binary 1011), and 11 & 15 = 11, not 15. The missing-field call then runs,
     * so the decoder's placeholder quantity of 0 never reaches an entity.
     */
    public CartProductInfoEntity(int seen, String productId, String productBundleId, int quantity, BigDecimal originalPrice) {
        super();
        if (15 != (seen & 15)) {
            nu.f0_2.throwMissingFieldException(seen, 15, CartProductInfoEntitySerializer.descriptor);
            // the call above always throws
            throw null;
        } else {
            this.productId = productId;
            this.productBundleId = productBundleId;
            this.quantity = quantity;
            this.originalPrice = originalPrice;
        }
    }

    /**
     * Compares fields in declaration order; quantity is a primitive, compared with !=.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CartProductInfoEntity)) {
            return false;
        } else {
            CartProductInfoEntity entity = (CartProductInfoEntity) other;
            if (!tp.d_2.areEqual(this.productId, entity.productId)) {
                return false;
            } else if (!tp.d_2.areEqual(this.productBundleId, entity.productBundleId)) {
                return false;
            } else if (this.quantity != entity.quantity) {
                return false;
            } else {
                return tp.d_2.areEqual(this.originalPrice, entity.originalPrice);
            }
        }
    }

    /**
     * Folds productId, productBundleId and quantity with multiplier 31, then adds originalPrice's
     * hash, or 0 when it is null.
     */
    public int hashCode() {
        return w0_2.a(quantity, fields.HashUtils.combine(productBundleId, productId.hashCode() * 31, 31), 31) + (originalPrice == null ? 0 : originalPrice.hashCode());
    }

    public String toString() {
        return "CartProductInfoEntity(productId=" + productId + ", productBundleId=" + productBundleId + ", quantity=" + quantity + ", originalPrice=" + originalPrice + ")";
    }

    /**
     * No mask check here, and quantity has no range check, so zero or negative values are stored
     * as given.
     */
    public CartProductInfoEntity(String productId, String productBundleId, int quantity, BigDecimal originalPrice) {
        this.productId = productId;
        this.productBundleId = productBundleId;
        this.quantity = quantity;
        this.originalPrice = originalPrice;
    }
}
