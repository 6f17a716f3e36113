/*
 * Resumes OrderRepository.cancelOrder, with the owner, a store slot, the resumed value and an int
 * state.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderRepositoryContinuationD extends ContinuationImpl {
    public final OrderRepository owner;
    public OrderRepository store;
    public Object result;
    public int state;

    public OrderRepositoryContinuationD(OrderRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit is set without clearing the rest, so state 0 becomes Integer.MIN_VALUE, then
        // cancelOrder gets null and this object.
        this.state |= Integer.MIN_VALUE;
        return owner.cancelOrder(null, this);
    }
}
