/*
 * Resumes a suspended findProductByName search on a ProductRepository. The delivered value goes
 * into value rather than result before the state is marked and the owner re-entered.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended-call state for ProductRepository.findProductByName.
public final class ConfigSuspendU3 extends ContinuationImpl {
    public Object result;
    public Object value;
    public int stateFlags;
    public final ProductRepository owner;
    /**
     * Name key kept across suspension; re-entry passes null instead.
     */
    public String key;

    public ConfigSuspendU3(ProductRepository productRepository, Continuation continuation) {
        super(continuation);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.stateFlags |= 0x80000000;
        return this.owner.findProductByName(null, this);
    }
}
