/*
 * Registers the product_tv_client_details event as one shared entry with a route pattern built
 * from bundleId and the two Algolia keys.
 */
package app.product;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class ProductTvClientDetails extends NamedEvent {
   public static final ProductTvClientDetails entry = new ProductTvClientDetails("product_tv_client_details");
   public static final String queryKeys;

   static {
      // entry is assigned before this block runs, so entry.eventName is not null here.
      String[] keys = {"bundleId", "algoliaQueryId", "algoliaUserToken"};
      queryKeys = Components.routePattern(entry.eventName, keys);
   }

   public ProductTvClientDetails(String n) {
      super(n);
   }
}
