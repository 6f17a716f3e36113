/*
 * Resumes OrderRepository.authorizeOrder, keeping the owner, a store slot, an OrderClient slot,
 * the resumed value and an int state.
 */
package app.repository;

import client.OrderClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderRepositoryContinuationC extends ContinuationImpl {
    public final OrderRepository owner;
    public OrderRepository store;
    public OrderClient client;
    public Object result;
    public int state;

    public OrderRepositoryContinuationC(OrderRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit changes here, so state 2 reads 0x80000002 when authorizeOrder is
        // re-entered with null and this.
        this.state |= Integer.MIN_VALUE;
        return owner.authorizeOrder(null, this);
    }
}
