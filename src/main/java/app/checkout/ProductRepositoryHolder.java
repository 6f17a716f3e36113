/*
 * Stores a ConfigSource as productRepository; null is rejected at construction and the final field
 * never changes.
 */
package app.checkout;

import org.jetbrains.annotations.NotNull;
import app.payments.ConfigSource;
import runtime.NullChecks;

public final class ProductRepositoryHolder {
   @NotNull
   public final ConfigSource productRepository;

   public ProductRepositoryHolder(@NotNull ConfigSource productRepository) {
      super();
      NullChecks.checkParameterNotNull(productRepository, "productRepository");
      this.productRepository = productRepository;
   }
}
