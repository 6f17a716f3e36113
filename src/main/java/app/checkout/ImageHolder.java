/*
 * Keeps one ConfigRepository in a final public field and rejects a null repository when it is
 * constructed.
 */
package app.checkout;

import app.payments.ConfigRepository;
import tp.AbstractUntypedDecoder;

public final class ImageHolder {

    public final ConfigRepository imageRepository;

    public ImageHolder(ConfigRepository imageRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(imageRepository, "imageRepository");
        this.imageRepository = imageRepository;
    }
}
