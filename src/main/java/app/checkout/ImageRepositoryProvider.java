package app.checkout;

import tp.AbstractUntypedDecoder;
import app.payments.ConfigRepository;

/**
 * Exposes one null-checked ConfigRepository through the final field imageRepository and nothing
 * else.
 */
public final class ImageRepositoryProvider {
    public final ConfigRepository imageRepository;

    public ImageRepositoryProvider(ConfigRepository imageRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(imageRepository, "imageRepository");
        this.imageRepository = imageRepository;
    }
}
