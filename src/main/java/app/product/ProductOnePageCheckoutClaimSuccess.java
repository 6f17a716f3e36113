/*
 * Registers the product_one_page_checkout_claim_success event as one shared entry whose route
 * pattern takes only productBundleName.
 */
package app.product;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class ProductOnePageCheckoutClaimSuccess extends NamedEvent {
    public static final ProductOnePageCheckoutClaimSuccess entry = new ProductOnePageCheckoutClaimSuccess("product_one_page_checkout_claim_success");
    public static final String bundleKeys;

    static {
        // entry is assigned above this block, and static initializers run in textual order, so
        // eventName is available here.
        String[] keys = {"productBundleName"};
        bundleKeys = Components.routePattern(entry.eventName, keys);
    }

    public ProductOnePageCheckoutClaimSuccess(final String s) {
        super(s);
    }
}
