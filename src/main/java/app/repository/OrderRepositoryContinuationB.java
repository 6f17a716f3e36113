/*
 * Resumes OrderRepository.refreshOrder, carrying the owner, a second OrderRepository slot named
 * store, the resumed value and an int state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderRepositoryContinuationB extends ContinuationImpl {
    public final OrderRepository owner;
    public OrderRepository store;
    public Object result;
    public int state;

    public OrderRepositoryContinuationB(OrderRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE keeps the low bits, so 1 becomes 0x80000001 before
        // refreshOrder runs with null and this.
        this.state |= Integer.MIN_VALUE;
        return owner.refreshOrder(null, this);
    }
}
