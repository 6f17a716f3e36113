/*
 * Registers the product_blue_label_electricity_client_details event as one shared entry whose
 * route pattern takes bundleIdentifier, algoliaQueryId and algoliaUserToken. It also acts as a
 * Koin component.
 */
package app.product;

import app.analytics.event.NamedEvent;
import nu.f0_2;
import routing.Components;

public final class ProductBlueLabelElectricityClientDetails extends NamedEvent implements org.koin.core.component.KoinComponent {
   public static final ProductBlueLabelElectricityClientDetails entry = new ProductBlueLabelElectricityClientDetails("product_blue_label_electricity_client_details");
   public static final String queryKeys;

   static {
      // This runs after entry is assigned, because static initializers run top to bottom. Moving
      // it above entry would read eventName through a null reference.
      String[] keys = {"bundleIdentifier", "algoliaQueryId", "algoliaUserToken"};
      queryKeys = Components.routePattern(entry.eventName, keys);
   }

   /**
    * Returns the Koin instance that f0_2.R() supplies, rather than one held by this class.
    */
   @Override
   public final org.koin.core.Koin getKoin() {
      return f0_2.R();
   }

   public ProductBlueLabelElectricityClientDetails(String n) {
      super(n);
   }
}
