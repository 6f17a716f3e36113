/*
 * Resumes a suspended findProductById search. The resumed value is kept in value, not result.
 * stateFlags is marked and the ProductRepository is called again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for ProductRepository.findProductById.
public final class ConfigSuspendT3 extends ContinuationImpl {
    public Object result;
    public Object value;
    public int stateFlags;
    public final ProductRepository owner;
    /**
     * Id string kept across suspension; nothing in this class sets it.
     */
    public String key;

    public ConfigSuspendT3(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.findProductById(null, this);
    }
}
