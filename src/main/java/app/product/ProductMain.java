/*
 * Registers the product_main event as one shared entry with a route pattern keyed on
 * productIdentifier, deeplinkRecipientIdentifier and the two Algolia keys.
 */
package app.product;

import app.analytics.event.NamedEvent;
import nu.f0_2;
import routing.Components;

public final class ProductMain extends NamedEvent implements org.koin.core.component.KoinComponent {
   public static final ProductMain entry = new ProductMain("product_main");
   /**
    * The pattern repeats the literal given to entry instead of reading entry.eventName, so both
    * strings must be changed together.
    */
   public static final String queryKeys = Components.routePattern("product_main", "productIdentifier", "deeplinkRecipientIdentifier",
         "algoliaQueryId", "algoliaUserToken");

   @Override
   public final org.koin.core.Koin getKoin() {
      return f0_2.R();
   }

   public ProductMain(String n) {
      super(n);
   }
}
