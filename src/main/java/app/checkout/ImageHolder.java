package app.checkout;

import app.payments.LocalSource;
import tp.AbstractUntypedDecoder;

public final class ImageHolder {

    public final LocalSource imageRepository;

    /**
     * A null repository is rejected at construction.
     */
    public ImageHolder(LocalSource imageRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(imageRepository, "imageRepository");
        this.imageRepository = imageRepository;
    }
}
