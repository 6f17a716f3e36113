package app.checkout;

import tp.AbstractUntypedDecoder;
import app.payments.ConfigRepository;

/**
 * Holds one ConfigRepository, named imageRepository, in a final field after a null check; no
 * methods.
 */
public final class ImageRepositoryHolder3 {
    public final ConfigRepository imageRepository;

    public ImageRepositoryHolder3(ConfigRepository imageRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(imageRepository, "imageRepository");
        this.imageRepository = imageRepository;
    }
}
