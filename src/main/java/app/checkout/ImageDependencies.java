/*
 * Holds a ConfigRepository, in a field named imageRepository, after a null check on the
 * constructor argument by name.
 */
package app.checkout;

import app.payments.ConfigRepository;
import tp.AbstractUntypedDecoder;

public final class ImageDependencies {
    public final ConfigRepository imageRepository;

    public ImageDependencies(ConfigRepository imageRepository) {
        AbstractUntypedDecoder.checkNotNullParameter(imageRepository, "imageRepository");
        this.imageRepository = imageRepository;
    }
}
