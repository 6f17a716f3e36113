/*
 * Resumes a suspended getAllProducts call. A Collection, a source object and a mutable owner slot
 * are kept between suspensions. The delivered value goes into value, and the final host is called
 * again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;

// Suspended-call state for ProductRepository.getAllProducts.
public final class ConfigSuspendW3 extends ContinuationImpl {
    /**
     * Holds items gathered so far across suspensions; this class never assigns it.
     */
    public Collection collected;
    public Object result;
    public Object source;
    public Object value;
    public int stateFlags;
    public final ProductRepository host;
    public ProductRepository owner;

    public ConfigSuspendW3(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.host = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= 0x80000000;
        // Re-entry uses host, not owner, which starts null and is not set here.
        return this.host.getAllProducts(this);
    }
}
