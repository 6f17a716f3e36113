/*
 * Continuation for PaymentRepository.runCase: on resume it stores the result, flags label and
 * calls runCase again with null and itself.
 */
package checkout3;

import app.checkout4.PaymentRepository;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderCancelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentRepository this$0;

    public OrderCancelContinuation(PaymentRepository paymentRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = paymentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits, so label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runCase(null, this);
    }
}
