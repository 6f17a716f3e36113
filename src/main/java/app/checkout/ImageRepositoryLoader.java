package app.checkout;

import tp.AbstractUntypedDecoder;
import app.payments.ConfigRepository;

/**
 * Keeps a ConfigRepository as imageRepository once it passes the null check; the class performs no
 * loading itself.
 */
public final class ImageRepositoryLoader {
    public final ConfigRepository imageRepository;

    public ImageRepositoryLoader(ConfigRepository imageRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(imageRepository, "imageRepository");
        this.imageRepository = imageRepository;
    }
}
