/*
 * Keeps one ConfigRepository, exposed as imageRepository, null-checked in the constructor and
 * final thereafter.
 */
package app.checkout;

import org.jetbrains.annotations.NotNull;
import app.payments.ConfigRepository;
import runtime.NullChecks;

public final class ImageRepositoryHolder4 {
   @NotNull
   public final ConfigRepository imageRepository;

   public ImageRepositoryHolder4(@NotNull ConfigRepository imageRepository) {
      super();
      NullChecks.checkParameterNotNull(imageRepository, "imageRepository");
      this.imageRepository = imageRepository;
   }
}
