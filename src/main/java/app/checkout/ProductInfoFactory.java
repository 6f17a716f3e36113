/*
 * Chooses the product variant by whether extra data is present. Any non-null extraData, even an
 * empty string, gives DefaultWithPromo carrying it, and null gives DefaultNoPromo.
 */
package app.checkout;

import app.model.DefaultNoPromo;
import app.model.DefaultWithPromo;
import app.model.ProductBase;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProductInfoFactory {
   @NotNull
   public static ProductBase create(
      @NotNull String retrievalKey, @Nullable String extraData, String socialUrl
   ) {
      ProductBase product;
      if (extraData != null) {
         product = new DefaultWithPromo(retrievalKey, extraData, socialUrl);
      } else {
         product = new DefaultNoPromo(retrievalKey, socialUrl);
      }

      return product;
   }
}
