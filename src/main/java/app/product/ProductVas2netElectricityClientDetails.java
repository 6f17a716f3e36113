/*
 * Registers the product_vas2net_electricity_client_details event as one shared entry whose route
 * pattern takes bundleId, algoliaQueryId and algoliaUserToken.
 */
package app.product;

import app.analytics.event.NamedEvent;
import routing.Components;

public final class ProductVas2netElectricityClientDetails extends NamedEvent {
   public static final ProductVas2netElectricityClientDetails entry = new ProductVas2netElectricityClientDetails("product_vas2net_electricity_client_details");
   public static final String queryKeys;

   static {
      // This relies on entry being declared above, because Java runs static initializers in the
      // order they appear.
      String[] keys = {"bundleId", "algoliaQueryId", "algoliaUserToken"};
      queryKeys = Components.routePattern(entry.eventName, keys);
   }

   public ProductVas2netElectricityClientDetails(String n) {
      super(n);
   }
}
