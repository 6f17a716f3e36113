/*
 * Registers the product_claim_success event with a route pattern keyed on productBundleName, and
 * navigates to that route with a concrete bundle name.
 */
package app.product;

import kotlin.Pair;
import app.analytics.event.NamedEvent;
import androidx.navigation.NavController;
import routing.Components;

public final class ProductClaimSuccess extends NamedEvent {
   public static final ProductClaimSuccess entry = new ProductClaimSuccess("product_claim_success");
   public static final String bundleKeys;

   static {
      String[] keys = {"productBundleName"};
      bundleKeys = Components.routePattern(entry.eventName, keys);
   }

   /**
    * Pairs the bundle name with the same productBundleName key that bundleKeys declares and builds
    * the route from eventName. It hands that route, the controller and a null third argument to
    * c_2.U0.
    */
   public final void navigateTo(NavController navController, String productBundleName) {
      Pair[] arguments = {new Pair("productBundleName", productBundleName)};
      com.bumptech.glide.c_2.U0(navController, Components.routeWithArguments(eventName, arguments), null);
   }

   public ProductClaimSuccess(String n) {
      super(n);
   }
}
