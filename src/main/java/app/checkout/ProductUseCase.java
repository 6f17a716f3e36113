/*
 * Fetches one product or bundle by dispatching on the identifier's subtype. It passes forceRefresh
 * and the coroutine continuation through to the repository.
 */
package app.checkout;

import runtime.Intrinsics;

public final class ProductUseCase {
    public final app.payments.ConfigSource repository;

    public ProductUseCase(app.payments.ConfigSource productRepository) {
        Intrinsics.checkParameterNotNull(productRepository, "productRepository");
        this.repository = productRepository;
    }

    /**
     * Needs the stored ConfigSource to be a ProductRepository, or the cast throws
     * ClassCastException. ItemId goes to getSingleProduct and Slug3 to getSingleBundle, while any
     * other id type throws. The repository's return value is passed back unchanged.
     */
    public final Object fetchProduct(app.model.AbstractPlaceholder id, boolean forceRefresh, kotlin.coroutines.Continuation continuation) {
        app.repository.ProductRepository productRepository = (app.repository.ProductRepository) this.repository;
        Object result;
        if (id instanceof app.model.ItemId) {
            result = productRepository.getSingleProduct(((app.model.ItemId) id).id, forceRefresh, continuation);
        } else {
            if (!(id instanceof app.model.Slug3)) {
                throw new androidx.datastore.preferences.protobuf.q1_2(0, 0);
            }
            result = productRepository.getSingleBundle(((app.model.Slug3) id).slug, forceRefresh, continuation);
        }
        return result;
    }
}
