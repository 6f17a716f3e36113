/*
 * Registers the product_betting_client_details event as one shared entry and builds its route
 * pattern from that name and the bundleId, algoliaQueryId and algoliaUserToken keys.
 */
package app.product;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class ProductBettingClientDetails extends NamedEvent {
    public static final ProductBettingClientDetails entry = new ProductBettingClientDetails("product_betting_client_details");
    public static final String queryKeys;

    static {
        // Java runs static initializers in textual order, so entry is already assigned when its
        // eventName is read here.
        String[] keys = {"bundleId", "algoliaQueryId", "algoliaUserToken"};
        queryKeys = Components.routePattern(entry.eventName, keys);
    }

    public ProductBettingClientDetails(final String s) {
        super(s);
    }
}
