/*
 * Registers the product_game_product_bundle_quantity event as one shared entry. Its route pattern
 * takes bundleIdentifier, deeplinkRecipientIdentifier and the two Algolia keys, and it supplies
 * Koin through f0_2.R().
 */
package app.product;

import app.analytics.event.NamedEvent;
import nu.f0_2;
import routing.Components;

public final class ProductGameBundleQuantity extends NamedEvent implements org.koin.core.component.KoinComponent {
   public static final ProductGameBundleQuantity entry = new ProductGameBundleQuantity("product_game_product_bundle_quantity");
   public static final String queryKeys;

   static {
      // entry is declared above this block, so its eventName is set before this block reads it.
      String[] keys = {"bundleIdentifier", "deeplinkRecipientIdentifier", "algoliaQueryId", "algoliaUserToken"};
      queryKeys = Components.routePattern(entry.eventName, keys);
   }

   @Override
   public final org.koin.core.Koin getKoin() {
      return f0_2.R();
   }

   public ProductGameBundleQuantity(String n) {
      super(n);
   }
}
