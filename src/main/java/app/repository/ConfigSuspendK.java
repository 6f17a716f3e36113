/*
 * Resumes a suspended getCachedBundle lookup on a ProductRepository. The delivered value is saved,
 * stateFlags gains its sign bit, and the owner is called again with this continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for ProductRepository.getCachedBundle.
public final class ConfigSuspendK extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final ProductRepository owner;
    /**
     * Holds the key across suspension, because the re-entry call passes null for it.
     */
    public String key;

    public ConfigSuspendK(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.getCachedBundle(null, this);
    }
}
