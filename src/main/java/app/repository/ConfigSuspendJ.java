/*
 * Resumes a suspended getCachedProduct lookup. invokeSuspend stores the delivered value in result,
 * marks stateFlags and hands control back to the owning ProductRepository.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for ProductRepository.getCachedProduct.
public final class ConfigSuspendJ extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final ProductRepository owner;
    /**
     * Lookup key kept on this object, since re-entry passes null instead of a key.
     */
    public String key;

    public ConfigSuspendJ(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.getCachedProduct(null, this);
    }
}
