/*
 * Resumes a suspended fetchSingleBundle call. The delivered value goes into value rather than
 * result. stateFlags is then marked and the ProductRepository is called again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for ProductRepository.fetchSingleBundle.
public final class ConfigSuspendS3 extends ContinuationImpl {
    public Object result;
    public Object value;
    public int stateFlags;
    public final ProductRepository owner;

    public ConfigSuspendS3(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= 0x80000000;
        // The null first argument means the bundle identity has to come from this object's saved
        // state.
        return this.owner.fetchSingleBundle(null, this);
    }
}
