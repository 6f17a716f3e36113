/*
 * Keeps a ConfigRepository in the public final field imageRepository, passed first to
 * RuntimeChecks.checkParameterNotNull.
 */
package app.checkout;

import app.payments.ConfigRepository;
import runtime.RuntimeChecks;

public final class ImageHolder2 {
   public final ConfigRepository imageRepository;

   public ImageHolder2(ConfigRepository imageRepository) {
      RuntimeChecks.checkParameterNotNull(imageRepository, "imageRepository");
      this.imageRepository = imageRepository;
   }
}
