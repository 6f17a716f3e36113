/*
 * Resumes a suspended getProductsByCategory call. It keeps a Collection, a source object and a
 * second ProductRepository slot between suspensions. The delivered value is written to value, and
 * the final host is called again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;

// Suspended-call state for ProductRepository.getProductsByCategory.
public final class ConfigSuspendV3 extends ContinuationImpl {
    /**
     * Partial results can sit here between suspensions; this class never assigns it.
     */
    public Collection collected;
    public Object result;
    public Object source;
    public Object value;
    public int stateFlags;
    public final ProductRepository host;
    public ProductRepository owner;

    public ConfigSuspendV3(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.host = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= 0x80000000;
        // Re-entry goes through host; owner is a separate mutable field that starts null.
        return this.host.getProductsByCategory(null, this);
    }
}
