/*
 * Decides whether a product may use one-page checkout. The remote config flag must be on, the
 * product must be a direct top-up whose validation kind is supported, and the bundle must be
 * fixed-price or absent.
 */
package app.checkout;

import tp.AbstractUntypedDecoder;

public final class OnePageCheckoutEligibility {
   public final app.repository.RemoteConfigHolder firebaseRemoteConfigRepository;

   public OnePageCheckoutEligibility(app.repository.RemoteConfigHolder firebaseRemoteConfigRepository) {
      AbstractUntypedDecoder.checkParameterNotNull(firebaseRemoteConfigRepository, "firebaseRemoteConfigRepository");
      this.firebaseRemoteConfigRepository = firebaseRemoteConfigRepository;
   }

   public final boolean isEligible(app.model.OnePageCheckoutProductData onePageCheckoutProductData, app.model.ProductBundle productBundle) {
      AbstractUntypedDecoder.checkParameterNotNull(onePageCheckoutProductData, "onePageCheckoutProductData");
      app.model.RemoteConfig config = this.firebaseRemoteConfigRepository.getConfig();
      // Kinds at ordinals 0 and 3 are supported, 1 and 2 are not, and any other ordinal throws.
      int ordinal = onePageCheckoutProductData.validationType.getKind().ordinal();
      boolean eligible = false;
      boolean supportedType = true;
      if (ordinal != 0) {
         if (ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
               throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
            }
         } else {
            supportedType = false;
         }
      }

      app.model.ProductType2 productType = onePageCheckoutProductData.productType;
      boolean directTopUp;
      if (productType == app.model.ProductType2.DIRECT_TOPUP && supportedType) {
         directTopUp = true;
      } else {
         directTopUp = false;
      }

      boolean fixedPrice;
      // A missing bundle counts as fixed-price.
      if (productBundle == null) {
         fixedPrice = true;
      } else {
         fixedPrice = productBundle.fixedPrice;
      }

      // Example: with the flag on, DIRECT_TOPUP, ordinal 3 and a null bundle, the result is true;
      // the same case with ordinal 1 gives false.
      if (config.isOnePageCheckoutEnabled && directTopUp && fixedPrice) {
         eligible = true;
      }

      return eligible;
   }
}
