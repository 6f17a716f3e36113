/*
 * Holds a ConfigRepository and uses it to look up a product image URL, always with the
 * selected-method tile spec and the products bucket.
 */
package app.checkout;

import app.model.ImageBucket;
import app.model.ImageSpec;
import app.payments.ConfigRepository;
import app.repository.ImageUrlRepository;
import kotlin.coroutines.Continuation;
import tp.AbstractUntypedDecoder;

public final class ImageRepositoryHolder {
    public final ConfigRepository imageRepository;

    public ImageRepositoryHolder(ConfigRepository imageRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(imageRepository, "imageRepository");
        this.imageRepository = imageRepository;
    }

    public final Object loadProducts(String productId, Continuation continuation) {
        ImageSpec imageSpec = ImageSpec.SELECTED_METHOD_TILE;
        ImageBucket imageBucket = ImageBucket.PRODUCTS;
        // The cast throws ClassCastException unless the injected object is also an
        // ImageUrlRepository; the result, possibly a suspension marker, is returned unchanged.
        return ((ImageUrlRepository) this.imageRepository).getImageUrl(productId, imageSpec, imageBucket, continuation);
    }
}
