package app.product;

import ks.j_2;
import app.analytics.event.NamedEvent;
import r4.z_2;
import routing.Components;

public final class ProductClaimSuccess extends NamedEvent {
   public static final ProductClaimSuccess entry = new ProductClaimSuccess("product_claim_success");
   public static final String bundleKeys;

   static {
      String[] keys = {"productBundleName"};
      bundleKeys = Components.routePattern(entry.eventName, keys);
   }

   /**
    * Builds this entry's route with productBundleName as its only argument. The argument name must
    * match the key listed in bundleKeys.
    */
   public final void navigateTo(z_2 navController, String productBundleName) {
      j_2[] arguments = {new j_2("productBundleName", productBundleName)};
      com.bumptech.glide.c_2.U0(navController, Components.routeWithArguments(eventName, arguments), null);
   }

   public ProductClaimSuccess(String n) {
      super(n);
   }
}
