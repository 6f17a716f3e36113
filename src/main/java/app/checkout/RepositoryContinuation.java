/*
 * Continuation for ProductLoader.loadProduct: on resume it records the result, sets the top bit of
 * state, and calls loadProduct again with a null first argument and itself. The public handler and
 * key fields are never assigned in this class.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepositoryContinuation extends ContinuationImpl {
    public ProductLoader handler;
    public String key;
    public Object result;
    public int state;
    public final ProductLoader owner;

    public RepositoryContinuation(ProductLoader productRepository, Continuation continuation) {
        super(continuation);
        this.owner = productRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadProduct(null, this);
    }
}
