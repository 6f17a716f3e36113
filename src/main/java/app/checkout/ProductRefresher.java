/*
 * Writes a product bundle into the repository's single-bundle cache and reports completion as
 * Unit, or suspends while the cache write is pending.
 */
package app.checkout;

import app.model.ProductBundle;
import app.payments.ConfigSource;
import app.repository.ProductRepository;
import tp.AbstractUntypedDecoder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProductRefresher {
    public final ConfigSource productRepository;

    public ProductRefresher(ConfigSource productRepository) {
        AbstractUntypedDecoder.checkParameterNotNull(productRepository, "productRepository");
        this.productRepository = productRepository;
    }

    public final Object refreshProduct(ProductBundle productBundle, Continuation continuation) {
        Object result = ((ProductRepository) this.productRepository).singleBundleCache.setCachedValue(productBundle, continuation);
        // COROUTINE_SUSPENDED is passed up so the caller suspends as well; any other return value
        // is dropped and Unit is returned instead.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
