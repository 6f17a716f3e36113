/*
 * Loads a product by dispatching on the identifier's concrete type: an Id2 goes to getProduct with
 * its identifier and a Slug2 to getBundle with its slug, both as suspending calls.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import app.model.Id2;
import app.model.ProductIdentifier;
import app.model.Slug2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.payments.ConfigSource;
import app.repository.ProductRepository;
import runtime.NullChecks;

public final class ProductLoader2 {
   public final ConfigSource productRepository;

   public ProductLoader2(@NotNull ConfigSource productRepository) {
      super();
      NullChecks.checkParameterNotNull(productRepository, "productRepository");
      this.productRepository = productRepository;
   }

   /**
    * The stored ConfigSource is cast to ProductRepository, so it must implement that type or the
    * call fails with ClassCastException. Any other identifier type throws. The repository's return
    * value, including a suspension marker, is passed straight back.
    */
   @Nullable
   public final Object load(@NotNull ProductIdentifier identifier, @NotNull Continuation completion) {
      ProductRepository repository = (ProductRepository) this.productRepository;
      Object result;
      if (identifier instanceof Id2) {
         result = repository.getProduct(((Id2) identifier).identifier, completion);
      } else {
         if (!(identifier instanceof Slug2)) {
            throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
         }
         result = repository.getBundle(((Slug2) identifier).slug, completion);
      }
      return result;
   }
}
