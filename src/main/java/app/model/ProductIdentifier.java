/*
 * Base for product identifiers. getProductKey turns an Id2 or a Slug2 into a kotlin.Pair of the
 * matching EventParam key and the identifier or slug string.
 */
package app.model;

import app.analytics.event.EventParam;

public abstract class ProductIdentifier {
    public final kotlin.Pair getProductKey() {
        if (this instanceof Id2) {
            return new kotlin.Pair(EventParam.PRODUCT_BUNDLE_ID, ((Id2) this).identifier);
        }
        if (this instanceof Slug2) {
            return new kotlin.Pair(EventParam.PRODUCT_BUNDLE_SLUG, ((Slug2) this).slug);
        }
        // every subclass is handled above
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
