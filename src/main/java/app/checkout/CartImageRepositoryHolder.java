/*
 * Holds a non-null ConfigRepository under the name imageRepository, rejecting null at
 * construction; the final field keeps it fixed for the holder's lifetime.
 */
package app.checkout;

import org.jetbrains.annotations.NotNull;
import app.payments.ConfigRepository;
import runtime.NullChecks;

public final class CartImageRepositoryHolder {
   @NotNull
   public final ConfigRepository imageRepository;

   public CartImageRepositoryHolder(@NotNull ConfigRepository imageRepository) {
      super();
      NullChecks.checkParameterNotNull(imageRepository, "imageRepository");
      this.imageRepository = imageRepository;
   }
}
