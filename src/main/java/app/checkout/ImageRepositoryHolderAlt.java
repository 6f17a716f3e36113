/*
 * Wraps one ConfigRepository as imageRepository after a not-null check; unlike
 * ImageRepositoryHolder it has no lookup method.
 */
package app.checkout;

import app.payments.ConfigRepository;
import tp.AbstractUntypedDecoder;

public final class ImageRepositoryHolderAlt {
    public final ConfigRepository imageRepository;

    public ImageRepositoryHolderAlt(ConfigRepository imageRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(imageRepository, "imageRepository");
        this.imageRepository = imageRepository;
    }
}
