/*
 * Resumes a suspended fetchSingleProduct call. Unlike most of these classes it writes the
 * delivered value into value, not result, before marking the state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for ProductRepository.fetchSingleProduct.
public final class ConfigSuspendL3 extends ContinuationImpl {
    public Object result;
    public Object value;
    public int stateFlags;
    public final ProductRepository owner;
    public String key;

    public ConfigSuspendL3(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // result is left as it is; a reader of the resumed outcome must use value.
        this.value = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.fetchSingleProduct(null, this);
    }
}
