/*
 * Holds one ConfigRepository, kept under the name imageRepository, in a final public field set
 * once by the constructor after checkParameterNotNull.
 */
package app.checkout;

import app.payments.ConfigRepository;
import tp.AbstractUntypedDecoder;

public final class ImageRepositoryHolder2 {
    public final ConfigRepository imageRepository;

    public ImageRepositoryHolder2(ConfigRepository imageRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(imageRepository, "imageRepository");
        this.imageRepository = imageRepository;
    }
}
