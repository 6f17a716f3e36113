/*
 * Builds a product image URL for a query. invoke hands a ProductImageUrlBuilder for the PRODUCTS
 * bucket to AppContextProvider.withContext, together with the repository's secondary dispatcher.
 */
package app.checkout;

import kotlin.coroutines.Continuation;
import nu.AppContextProvider;
import tp.AbstractUntypedDecoder;
import app.model.ImageBucket;
import app.payments.ConfigRepository;
import app.repository.ImageUrlRepository;
import app.repository.ProductImageUrlBuilder;

public final class ProductSearchHolder {
    public final ConfigRepository imageRepository;

    public ProductSearchHolder(ConfigRepository imageRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(imageRepository, "imageRepository");
        this.imageRepository = imageRepository;
    }

    public final Object invoke(String query, Continuation continuation) {
        // Both casts require the configured repository to be an ImageUrlRepository. The query is
        // not null-checked, and the lambda ignores its scope and completion arguments.
        return AppContextProvider.withContext(continuation, ((ImageUrlRepository)imageRepository).dispatcherProvider.secondary, (scope, completion) -> new ProductImageUrlBuilder((ImageUrlRepository)imageRepository, ImageBucket.PRODUCTS, query).invoke());
    }
}
