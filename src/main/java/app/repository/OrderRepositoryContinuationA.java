/*
 * Resumes OrderRepository.submitOrder. It keeps the owner, a second OrderRepository slot, four key
 * strings, an ImageFile request, the resumed value and an int state.
 */
package app.repository;

import app.model.ImageFile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderRepositoryContinuationA extends ContinuationImpl {
    public final OrderRepository owner;
    public OrderRepository store;
    public String firstKey;
    public String secondKey;
    public String thirdKey;
    public String fourthKey;
    public ImageFile request;
    public Object result;
    public int state;

    public OrderRepositoryContinuationA(OrderRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is added and the low bits kept, so state 2 reads 0x80000002, and submitOrder
        // is then re-entered with five nulls followed by this object.
        this.state |= Integer.MIN_VALUE;
        return owner.submitOrder(null, null, null, null, null, this);
    }
}
