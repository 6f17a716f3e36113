/*
 * Resume state for a suspending PaymentRepository.runCase call: invokeSuspend stores the resumed
 * value, sets the sign bit of label and re-enters runCase with a null first argument and itself as
 * the continuation.
 */
package app.checkout6;

import app.checkout4.PaymentRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckoutStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository owner;

    public CheckoutStateContinuation(PaymentRepository paymentRepository, Continuation continuation2) {
        super(continuation2);
        this.owner = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runCase(null, this);
    }
}
