/*
 * Same shape as ServiceCallContinuation: a record of just result and state for
 * PaymentRepository.runCase, whose invokeSuspend marks state as resumed and calls runCase again
 * with this object.
 */
package app.checkout6;

import app.checkout4.PaymentRepository;

public final class ServiceCallContinuation2 extends lambdas.ContinuationImpl {
    public Object result;
    public int state;
    public final PaymentRepository repository;

    public ServiceCallContinuation2(PaymentRepository paymentRepository, kotlin.coroutines.Continuation<? super ServiceCallContinuation2> continuation2) {
        super(continuation2);
        this.repository = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.repository.runCase(null, this);
    }
}
