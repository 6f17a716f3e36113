/*
 * Product-list header row linked to a product by productId, carrying a display text and the
 * product name. It overrides both getProductId and getKey, and equality covers all four fields in
 * declaration order.
 */
package app.priletia;

import app.model.LocalizedString;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class BundlesHeader implements ProductListItem {

    public final String key;

    public final String productId;

    public final LocalizedString text;

    public final String productName;

    /**
     * key, productId and productName are required; text is the only field that may be null.
     */
    public BundlesHeader(String key, String productId, LocalizedString text, String productName) {
        AbstractUntypedDecoder.checkParameterNotNull(key, "key");
        AbstractUntypedDecoder.checkParameterNotNull(productId, "productId");
        AbstractUntypedDecoder.checkParameterNotNull(productName, "productName");
        this.key = key;
        this.productId = productId;
        this.text = text;
        this.productName = productName;
    }

    @Override
    public final String getProductId() {
        return this.productId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BundlesHeader)) {
            return false;
        }
        BundlesHeader other = (BundlesHeader) o;
        String otherKey = other.key;
        if (!AbstractUntypedDecoder.objectsEqual(this.key, otherKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(productId, other.productId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(text, other.text)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(productName, other.productName)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode() * 31;
        // A helper call mixes the product id into the running hash before text is added. A null
        // text contributes 0.
        int withProductId = HashUtils.addHash(productId, result, 31);
        int withText = ((text == null ? 0 : text.map.hashCode()) + withProductId) * 31;
        // productName is added last without a null guard, relying on the constructor check.
        return productName.hashCode() + withText;
    }

    @Override
    public final String toString() {
        // Builds the prefix up to "productName=" in a StringBuilder, then hands the builder, the
        // product name and the closing parenthesis to a helper.
        return com.google.crypto.tink.shaded.protobuf.w0_2.j(new StringBuilder("BundlesHeader(key=").append(key)
                .append(", productId=").append(productId).append(", text=").append(text).append(", productName="),
                productName, ")");
    }
}
