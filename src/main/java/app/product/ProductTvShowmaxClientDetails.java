/*
 * Registers the product_tv_showmax_client_details event as one shared entry whose route pattern
 * takes bundleId, algoliaQueryId and algoliaUserToken.
 */
package app.product;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class ProductTvShowmaxClientDetails extends NamedEvent {
   public static final ProductTvShowmaxClientDetails entry = new ProductTvShowmaxClientDetails("product_tv_showmax_client_details");
   public static final String queryKeys;

   static {
      // Static initializers run in order, so entry already exists when its name is read here.
      String[] keys = {"bundleId", "algoliaQueryId", "algoliaUserToken"};
      queryKeys = Components.routePattern(entry.eventName, keys);
   }

   public ProductTvShowmaxClientDetails(String n) {
      super(n);
   }
}
